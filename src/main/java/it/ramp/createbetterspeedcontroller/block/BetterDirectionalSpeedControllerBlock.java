/*
 * Defines a directional kinetic block that rotates about the axis of its FACING property and is
 * paired with the directional speed controller block entity. It reports a shaft on every face.
 * When placed, it takes the facing from getPreferredFacing unless the placing player is sneaking
 * or no facing is suggested.
 */
package it.ramp.createbetterspeedcontroller.block;

import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import it.ramp.createbetterspeedcontroller.block.entity.BetterDirectionalSpeedControllerBlockEntity;
import it.ramp.createbetterspeedcontroller.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BetterDirectionalSpeedControllerBlock extends DirectionalKineticBlock
		implements IBE<BetterDirectionalSpeedControllerBlockEntity> {

	public BetterDirectionalSpeedControllerBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public Direction.Axis getRotationAxis(BlockState state) {
		// The axis is returned, not the facing, so a block facing north and one facing south both
		// rotate about the Z axis.
		return state.getValue(FACING).getAxis();
	}

	@Override
	public Class<BetterDirectionalSpeedControllerBlockEntity> getBlockEntityClass() {
		return BetterDirectionalSpeedControllerBlockEntity.class;
	}

	@Override
	public BlockEntityType<? extends BetterDirectionalSpeedControllerBlockEntity> getBlockEntityType() {
		return ModBlockEntities.BETTER_DIRECTIONAL_SPEED_CONTROLLER.get();
	}

	@Override
	public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
		// This returns true for every face and every state, so neighbours can connect shafts from
		// all six sides.
		return true;
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		Direction preferredFacing = getPreferredFacing(context);
		// A null player counts as not sneaking. Sneaking, or a null preferred facing, falls back
		// to the parent's placement rule.
		if (preferredFacing != null && (context.getPlayer() == null || !context.getPlayer().isShiftKeyDown()))
			return defaultBlockState().setValue(FACING, preferredFacing);
		return super.getStateForPlacement(context);
	}
}
