/*
 * Declares the two speed controller blocks in a deferred register, each built by a supplier that
 * the register calls during block registration.
 */
package it.ramp.createbetterspeedcontroller.registry;

import it.ramp.createbetterspeedcontroller.block.BetterDirectionalSpeedControllerBlock;
import it.ramp.createbetterspeedcontroller.block.BetterSpeedControllerBlock;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("createbetterspeedcontroller");

    /**
     * Hardness 3.0 sets the mining time and resistance 6.0 sets the blast tolerance. With
     * requiresCorrectToolForDrops, the block drops nothing unless it is mined with a suitable
     * tool.
     */
    public static final DeferredBlock<BetterSpeedControllerBlock> BETTER_SPEED_CONTROLLER = BLOCKS.register("better_speed_controller",
            () -> new BetterSpeedControllerBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 6.0f)
                    .requiresCorrectToolForDrops()));

    /**
     * These are the same properties as the plain controller, so both blocks mine and drop alike.
     */
    public static final DeferredBlock<BetterDirectionalSpeedControllerBlock> BETTER_DIRECTIONAL_SPEED_CONTROLLER = BLOCKS.register("better_directional_speed_controller",
            () -> new BetterDirectionalSpeedControllerBlock(BlockBehaviour.Properties.of()
                    .strength(3.0f, 6.0f)
                    .requiresCorrectToolForDrops()));
}
