// Stand-in for Create (stubs/).
package com.simibubi.create.content.kinetics.base;

import net.minecraft.core.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;

public abstract class DirectionalKineticBlock extends Block implements IRotate {
	public static final String FACING = "facing";

	public DirectionalKineticBlock(BlockBehaviour.Properties properties) { super(properties); }

	public Direction getPreferredFacing(BlockPlaceContext context) {
		Direction preferred = null;
		for (Direction side : Direction.values()) {
			BlockPos pos = context.pos().relative(side);
			BlockState state = context.level().getBlockState(pos);
			if (state != null && state.getBlock() instanceof IRotate rotate && rotate.hasShaftTowards(context.level(), pos, state, side.getOpposite())) {
				if (preferred != null)
					return null;
				preferred = side;
			}
		}
		return preferred;
	}

	/**
	 * Always faces away from the look direction here; Create's placement also considers
	 * getPreferredFacing.
	 */
	public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState().setValue(FACING, context.look().getOpposite()); }
}
