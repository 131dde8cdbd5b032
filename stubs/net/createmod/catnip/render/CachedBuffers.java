// Stand-in for Create (stubs/).
package net.createmod.catnip.render;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class CachedBuffers {
	/**
	 * New uncached buffer; state ignored.
	 */
	public static SuperByteBuffer partialFacing(String model, BlockState state, Direction facing) { return new SuperByteBuffer(model, facing); }
}
