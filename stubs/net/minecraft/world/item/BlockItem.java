// Stand-in for Minecraft (stubs/).
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; }

	/**
	 * Skips Minecraft's placement checks and returns nothing.
	 */
	public void place(BlockPlaceContext context) { context.level().setBlock(context.pos(), block.getStateForPlacement(context)); }
}
