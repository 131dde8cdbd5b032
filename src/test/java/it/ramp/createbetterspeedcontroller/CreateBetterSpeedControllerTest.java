package it.ramp.createbetterspeedcontroller;

import static org.junit.jupiter.api.Assertions.*;

import it.ramp.createbetterspeedcontroller.client.*;
import it.ramp.createbetterspeedcontroller.registry.*;

import java.util.*;

import net.minecraft.world.item.*;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.*;

/** One test a job, on the mod as the launcher loads it. */
class CreateBetterSpeedControllerTest {

	@BeforeAll
	static void load() {
		ModLoader.load();
	}

	@Test
	void loadingRegistersBlocksItemsBlockEntityTypesTheTabAndRenderers() {
		List<String> ids = new ArrayList<>();
		for (String registry : List.of("block", "item", "block_entity_type"))
			for (String name : List.of("better_speed_controller", "better_directional_speed_controller"))
				ids.add(registry + " createbetterspeedcontroller:" + name);
		ids.add("creative_mode_tab createbetterspeedcontroller:main");
		assertEquals(ids, List.copyOf(ModLoader.REGISTERED.values()));

		CreativeModeTab tab = ModCreativeTabs.MAIN.get();
		assertEquals("itemGroup.createbetterspeedcontroller.main", tab.title.key());
		assertSame(ModItems.BETTER_SPEED_DIRECTIONAL_CONTROLLER.get(), tab.icon.get().item());
		assertEquals(List.of(ModItems.BETTER_SPEED_CONTROLLER.get(), ModItems.BETTER_SPEED_DIRECTIONAL_CONTROLLER.get()), tab.getDisplayItems());

		assertEquals(List.of(BetterSpeedControllerRenderer.class, BetterDirectionalSpeedControllerRenderer.class),
				ModLoader.RENDERERS.values().stream().map(provider -> provider.create(null).getClass()).toList());
	}
}
