// Stand-in for Minecraft (stubs/).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The type argument is ignored and the state is fixed at construction.
 */
public class BlockEntity {
	protected Level level;
	protected final BlockPos worldPosition;
	private final BlockState state;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.worldPosition = pos; this.state = state; }

	public BlockState getBlockState() { return state; }
	public BlockPos getBlockPos() { return worldPosition; }
	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public void onLoad() {}
}
