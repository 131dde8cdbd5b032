/*
 * Registers one block entity type for each of the two speed controller blocks. Each type is built
 * lazily from its block in ModBlocks. Its factory creates the matching block entity and passes in
 * this type's own registered holder value.
 */
package it.ramp.createbetterspeedcontroller.registry;

import it.ramp.createbetterspeedcontroller.block.entity.BetterDirectionalSpeedControllerBlockEntity;
import it.ramp.createbetterspeedcontroller.block.entity.BetterSpeedControllerBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {

        /**
         * Entries exist only once this register is attached to the mod event bus. Each ID reuses
         * its block's registry name.
         */
        public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "createbetterspeedcontroller");

    /**
     * The factory reads this same holder, which works because it runs only when a block entity is
     * created, after the holder is bound. Passing null to build leaves the type without a data
     * fixer.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BetterSpeedControllerBlockEntity>> BETTER_SPEED_CONTROLLER =
            BLOCK_ENTITIES.register("better_speed_controller",
                    () -> BlockEntityType.Builder.of(
                                    (pos, state) ->
                                            new BetterSpeedControllerBlockEntity(ModBlockEntities.BETTER_SPEED_CONTROLLER.get(), pos, state),
                                    ModBlocks.BETTER_SPEED_CONTROLLER.get())
                            .build(null));

    /**
     * Only the directional block is listed, so this block entity is valid only inside that block.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BetterDirectionalSpeedControllerBlockEntity>> BETTER_DIRECTIONAL_SPEED_CONTROLLER =
            BLOCK_ENTITIES.register("better_directional_speed_controller",
                    () -> BlockEntityType.Builder.of(
                                    (pos, state) ->
                                            new BetterDirectionalSpeedControllerBlockEntity(ModBlockEntities.BETTER_DIRECTIONAL_SPEED_CONTROLLER.get(), pos, state),
                                    ModBlocks.BETTER_DIRECTIONAL_SPEED_CONTROLLER.get())
                            .build(null));

    }
