// Stand-in for Minecraft (stubs/).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.*;

/**
 * Properties are ignored and each default state faces up.
 */
public class Block extends BlockBehaviour {
	public Block(BlockBehaviour.Properties properties) {}

	public BlockState defaultBlockState() { return new BlockState(this, Direction.UP); }
	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
}
