// Stand-in for Minecraft (stubs/): the type is its own builder.
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The valid blocks and the argument of build are ignored, and build returns this same object.
 */
public record BlockEntityType<T extends BlockEntity>(BiFunction<BlockPos, BlockState, T> factory) {
	public T create(BlockPos pos, BlockState state) { return factory.apply(pos, state); }
	public BlockEntityType<T> build(Object dataType) { return this; }

	public static class Builder {
		public static <T extends BlockEntity> BlockEntityType<T> of(BiFunction<BlockPos, BlockState, T> factory, Block... blocks) { return new BlockEntityType<>(factory); }
	}
}
