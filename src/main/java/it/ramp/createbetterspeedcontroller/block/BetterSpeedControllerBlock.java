/*
 * Block of the single-axis speed controller: it turns about the axis of its FACING value and
 * connects shafts only along that axis. Through IBE it names the block entity class and the
 * registered type that its block entity is built from.
 */
package it.ramp.createbetterspeedcontroller.block;

import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import it.ramp.createbetterspeedcontroller.block.entity.BetterSpeedControllerBlockEntity;
import it.ramp.createbetterspeedcontroller.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Directional kinetic block whose shaft runs along FACING's axis, from input end to output end.
 */
public class BetterSpeedControllerBlock extends DirectionalKineticBlock
		implements IBE<BetterSpeedControllerBlockEntity> {

	public BetterSpeedControllerBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public Direction.Axis getRotationAxis(BlockState state) {
		return state.getValue(FACING).getAxis();
	}

	@Override
	public Class<BetterSpeedControllerBlockEntity> getBlockEntityClass() {
		return BetterSpeedControllerBlockEntity.class;
	}

	@Override
	public BlockEntityType<? extends BetterSpeedControllerBlockEntity> getBlockEntityType() {
		// The deferred holder is read on each call, so this works only after block entity types
		// are registered.
		return ModBlockEntities.BETTER_SPEED_CONTROLLER.get();
	}

	@Override
	public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
		// Only the two faces on the rotation axis connect: with FACING west, west and east take
		// shafts and the four side faces take none.
		return face.getAxis() == getRotationAxis(state);
	}
}
