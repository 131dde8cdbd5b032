/*
 * JUnit tests that run the loaded mod in a small level. They check what gets registered and in
 * what order, which way each controller faces when placed, and the speeds it gives neighbouring
 * shafts. They also check which faces accept a scrolled target and its limits, that targets
 * survive save and load, the rpm each rendered shaft half shows, and that the resource files
 * exist. Each scene places Shaft blocks around POS, gives the driving one its speed first, then
 * places the controller and reads speeds back from the neighbours' block entities.
 */
package it.ramp.createbetterspeedcontroller;

import static com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour.scroll;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;

import it.ramp.createbetterspeedcontroller.block.entity.*;
import it.ramp.createbetterspeedcontroller.client.*;
import it.ramp.createbetterspeedcontroller.registry.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.*;

/** One test a job, on the mod as the launcher loads it; the shaft, a motor when turning, is host content. */
class CreateBetterSpeedControllerTest {

	private static final BlockPos POS = new BlockPos(0, 0, 0);
	/**
	 * JUnit builds a new instance per test, and tests that run two scenes replace this level in
	 * between so blocks from the first scene do not touch the second.
	 */
	private Level level = new Level();

	/**
	 * Plain shaft for the input, output and bystander roles; like the controller it connects only
	 * along its FACING axis, and its entity has a null type.
	 */
	static class Shaft extends DirectionalKineticBlock implements EntityBlock {

		Shaft() { super(BlockBehaviour.Properties.of()); }

		public Direction.Axis getRotationAxis(BlockState state) { return state.getValue(FACING).getAxis(); }
		public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) { return face.getAxis() == getRotationAxis(state); }
		public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new KineticBlockEntity(null, pos, state); }
	}

	@BeforeAll
	static void load() {
		ModLoader.load();
		// Render time stays at 10 ticks for every test, which fixes the angle per rpm that
		// render() converts back.
		AnimationTickHolder.ticks = 10;
	}

	/**
	 * Puts a Shaft on the given side of POS; facing along that side's axis, as in shaft(WEST,
	 * WEST), links it to POS, while facing across it, as in shaft(NORTH, EAST), leaves it
	 * unlinked.
	 */
	private KineticBlockEntity shaft(Direction side, Direction facing) {
		level.setBlock(POS.relative(side), new Shaft().defaultBlockState().setValue(Shaft.FACING, facing));
		return (KineticBlockEntity) level.getBlockEntity(POS.relative(side));
	}

	/**
	 * Places the item at POS as a player looking toward look; sneaking sets isShiftKeyDown. The
	 * cast is unchecked, so T must match the item's block entity.
	 */
	private <T extends BlockEntity> T place(DeferredItem<BlockItem> item, Direction look, boolean sneaking) {
		item.get().place(new BlockPlaceContext(level, new Player(sneaking), POS, look));
		return (T) level.getBlockEntity(POS);
	}

	/**
	 * Every behaviour is cast to ScrollValueBehaviour, so this fails on a controller with any
	 * other behaviour; values come in getAllBehaviours order.
	 */
	private static List<Integer> values(KineticBlockEntity be) {
		return be.getAllBehaviours().stream().map(behaviour -> ((ScrollValueBehaviour) behaviour).getValue()).toList();
	}

	/**
	 * Writes be to a tag, reads it into a fresh entity of the same type and state, and compares
	 * the value lists in order, so each target must come back in its own behaviour; registries are
	 * null, so write and read must not need them.
	 */
	private static <T extends KineticBlockEntity> void assertSurvivesSaveAndLoad(BlockEntityType<T> type, T be) {
		CompoundTag tag = new CompoundTag();
		be.write(tag, null, false);
		T loaded = type.create(POS, be.getBlockState());
		loaded.read(tag, null, false);
		assertEquals(values(be), values(loaded));
	}

	/** The rpm of each shaft half drawn at POS by the type's renderer: at tick 10, 3 degrees per rpm. */
	private <T extends BlockEntity> Map<Direction, Long> render(BlockEntityType<T> type) {
		// Every render type gets this one list, so all drawn halves land in it; the provider gets
		// a null context and partial ticks are 0.
		VertexConsumer drawn = new VertexConsumer();
		((BlockEntityRendererProvider<T>) ModLoader.RENDERERS.get(type)).create(null).render((T) level.getBlockEntity(POS), 0, new PoseStack(), renderType -> drawn, 0, 0);
		Map<Direction, Long> rpm = new EnumMap<>(Direction.class);
		// A half at 96 degrees gives 96 / 3 = 32 rpm; rounding absorbs float error, and a facing
		// drawn twice keeps its last value.
		drawn.forEach(half -> rpm.put(half.facing, Math.round(Math.toDegrees(half.angle) / 3)));
		return rpm;
	}

	/**
	 * The relative path resolves against the working directory, so the tests must run from the
	 * project root.
	 */
	private static String read(String path) throws IOException {
		return Files.readString(Path.of("src/main/resources", path));
	}

	@Test
	void loadingRegistersBlocksItemsBlockEntityTypesTheTabAndRenderers() {
		List<String> ids = new ArrayList<>();
		for (String registry : List.of("block", "item", "block_entity_type"))
			for (String name : List.of("better_speed_controller", "better_directional_speed_controller"))
				ids.add(registry + " createbetterspeedcontroller:" + name);
		ids.add("creative_mode_tab createbetterspeedcontroller:main");
		// Compared as an ordered list: each registry in turn, plain controller before directional,
		// then the tab.
		assertEquals(ids, List.copyOf(ModLoader.REGISTERED.values()));

		CreativeModeTab tab = ModCreativeTabs.MAIN.get();
		assertEquals("itemGroup.createbetterspeedcontroller.main", tab.title.key());
		assertSame(ModItems.BETTER_DIRECTIONAL_SPEED_CONTROLLER.get(), tab.icon.get().item());
		assertEquals(List.of(ModItems.BETTER_SPEED_CONTROLLER.get(), ModItems.BETTER_DIRECTIONAL_SPEED_CONTROLLER.get()), tab.getDisplayItems());

		// Each provider is created with a null context, so the renderer constructors must cope
		// with it.
		assertEquals(List.of(BetterSpeedControllerRenderer.class, BetterDirectionalSpeedControllerRenderer.class),
				ModLoader.RENDERERS.values().stream().map(provider -> provider.create(null).getClass()).toList());
	}

	@Test
	void speedControllerDrivesTheOtherEndAtTheTargetSetOnASideFace() {
		// The motor gets its 32 rpm before the controller is placed, because setSpeed only stores
		// the value; the controller takes the speed when it is added.
		shaft(WEST, WEST).setSpeed(32);
		BetterSpeedControllerBlockEntity controller = place(ModItems.BETTER_SPEED_CONTROLLER, EAST, false);
		KineticBlockEntity output = shaft(EAST, EAST);
		// Before any scroll the output runs at 16 rpm while the controller itself keeps the
		// input's 32.
		assertEquals(16, output.getSpeed(), 1e-4);
		assertEquals(32, controller.getSpeed(), 1e-4);
		// This north shaft sits on a side face with no shaft, so it stays at 0.
		assertEquals(0, shaft(NORTH, NORTH).getSpeed(), 1e-4);
		scroll(controller, NORTH, -8);
		assertEquals(-8, output.getSpeed(), 1e-4);
		scroll(controller, UP, 0);
		assertEquals(0, output.getSpeed(), 1e-4);
		// 1000 is clamped, leaving the output at 256.
		scroll(controller, SOUTH, 1000);
		assertEquals(256, output.getSpeed(), 1e-4);
		// Only the four side faces show a value box; the two X-axis ends, where the shafts attach,
		// return false.
		for (Direction face : Direction.values())
			assertEquals(face.getAxis() != Axis.X, scroll(controller, face, 4), face.name());
	}

	@Test
	void directionalControllerFacesTheMotorAndDrivesEachOtherFaceAtItsOwnTarget() {
		shaft(WEST, WEST).setSpeed(32);
		// Looking DOWN would give FACING UP, yet the one powered neighbour wins: the controller
		// faces the motor at WEST.
		BetterDirectionalSpeedControllerBlockEntity controller = place(ModItems.BETTER_DIRECTIONAL_SPEED_CONTROLLER, DOWN, false);
		assertEquals(WEST, controller.getBlockState().getValue(Shaft.FACING));
		// Each other face drives a shaft added after placement at 16 rpm.
		for (Direction face : List.of(DOWN, UP, NORTH, SOUTH, EAST))
			assertEquals(16, shaft(face, face).getSpeed(), 1e-4);
		// The input face shows no box, so the scroll returns false and changes nothing.
		assertFalse(scroll(controller, WEST, 48));
		assertTrue(scroll(controller, NORTH, 48));
		scroll(controller, SOUTH, 0);
		scroll(controller, UP, -8);
		// Speeds in Direction order DOWN, UP, NORTH, SOUTH, WEST, EAST: each scrolled face moved
		// alone, the input keeps 32 and unscrolled faces stay at 16.
		assertEquals(List.of(16f, -8f, 48f, 0f, 32f, 16f), Arrays.stream(Direction.values()).map(face -> ((KineticBlockEntity) level.getBlockEntity(POS.relative(face))).getSpeed()).toList());

		level = new Level();
		shaft(WEST, WEST).setSpeed(32);
		// Sneaking skips facing the motor and keeps the look-based facing, the opposite of DOWN.
		assertEquals(UP, place(ModItems.BETTER_DIRECTIONAL_SPEED_CONTROLLER, DOWN, true).getBlockState().getValue(Shaft.FACING));
	}

	@Test
	void eachTargetSurvivesSaveAndLoad() {
		// No motor here, so no speed flows and only the stored targets are compared.
		BetterDirectionalSpeedControllerBlockEntity directional = place(ModItems.BETTER_DIRECTIONAL_SPEED_CONTROLLER, DOWN, false);
		// Faces get DOWN -20, UP -10, NORTH 0, SOUTH 10, WEST 20, EAST 30, so a swapped face would
		// show; a face with no box keeps its old value, which the comparison still covers.
		for (Direction face : Direction.values())
			scroll(directional, face, face.ordinal() * 10 - 20);
		assertSurvivesSaveAndLoad(ModBlockEntities.BETTER_DIRECTIONAL_SPEED_CONTROLLER.get(), directional);
		level = new Level();
		BetterSpeedControllerBlockEntity controller = place(ModItems.BETTER_SPEED_CONTROLLER, DOWN, false);
		scroll(controller, NORTH, -8);
		assertSurvivesSaveAndLoad(ModBlockEntities.BETTER_SPEED_CONTROLLER.get(), controller);
	}

	@Test
	void eachShaftHalfTurnsAtItsFaceSpeedOrThatOfTheKineticBlockItTouches() {
		shaft(WEST, WEST).setSpeed(32);
		place(ModItems.BETTER_SPEED_CONTROLLER, EAST, false);
		// The input half shows the motor's 32 rpm and the output half the 16 rpm target.
		assertEquals(Map.of(WEST, 32L, EAST, 16L), render(ModBlockEntities.BETTER_SPEED_CONTROLLER.get()));

		level = new Level();
		shaft(WEST, WEST).setSpeed(32);
		place(ModItems.BETTER_DIRECTIONAL_SPEED_CONTROLLER, DOWN, false);
		shaft(NORTH, EAST).setSpeed(40); // touches the north face across its axis, unconnected
		// North shows the touching shaft's 40 although it is unlinked, west shows the input's 32
		// and every other face shows its 16 rpm target.
		assertEquals(Map.of(DOWN, 16L, UP, 16L, NORTH, 40L, SOUTH, 16L, WEST, 32L, EAST, 16L), render(ModBlockEntities.BETTER_DIRECTIONAL_SPEED_CONTROLLER.get()));
	}

	@Test
	void shipsTheMetadataEachBlocksModelsDropAndToolAndATextForEachKey() throws IOException {
		assertTrue(read("META-INF/neoforge.mods.toml").contains("modId = \"createbetterspeedcontroller\""));
		String lang = read("assets/createbetterspeedcontroller/lang/en_us.json"), pickaxe = read("data/minecraft/tags/block/mineable/pickaxe.json");
		for (String name : List.of("better_speed_controller", "better_directional_speed_controller")) {
			String id = "createbetterspeedcontroller:" + name;
			assertTrue(lang.contains("block.createbetterspeedcontroller." + name) && pickaxe.contains(id), name);
			assertTrue(read("data/createbetterspeedcontroller/loot_table/blocks/" + name + ".json").contains(id), name);
			// read throws when a file is missing, so these calls check only that each blockstate
			// and model file exists.
			for (String model : List.of("blockstates/", "models/block/", "models/item/"))
				read("assets/createbetterspeedcontroller/" + model + name + ".json");
		}
		assertTrue(lang.contains(ModCreativeTabs.MAIN.get().title.key()));
		// Each type is created with no position or state, since only its behaviours' label keys
		// are read.
		for (var type : List.of(ModBlockEntities.BETTER_SPEED_CONTROLLER.get(), ModBlockEntities.BETTER_DIRECTIONAL_SPEED_CONTROLLER.get()))
			for (var behaviour : type.create(null, null).getAllBehaviours())
				assertTrue(lang.contains(((ScrollValueBehaviour) behaviour).label.key()));
	}
}
