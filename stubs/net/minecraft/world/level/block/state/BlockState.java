// Stand-in for Minecraft (stubs/).
package net.minecraft.world.level.block.state;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

/**
 * Every property reads or sets the one facing value.
 */
public record BlockState(Block getBlock, Direction facing) {
	public Direction getValue(Object property) { return facing; }
	public BlockState setValue(Object property, Direction value) { return new BlockState(getBlock, value); }
}
