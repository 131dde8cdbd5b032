/*
 * Keeps one target RPM for every output. A single scroll-value control, clamped to plus or minus
 * the server's maximum rotation speed and starting at 16, sets the speed of every face except the
 * source's. getRotationSpeedModifier converts that target into a ratio of the input speed.
 * Changing the value detaches the block from its kinetic network and reattaches it, so neighbours
 * pick up the new ratio.
 */
package it.ramp.createbetterspeedcontroller.block.entity;

import com.simibubi.create.content.kinetics.RotationPropagator;
import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;
import com.simibubi.create.content.kinetics.motor.KineticScrollValueBehaviour;
import com.simibubi.create.content.kinetics.transmission.SplitShaftBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;
import com.simibubi.create.infrastructure.config.AllConfigs;

import java.util.List;

import net.createmod.catnip.math.VecHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class BetterSpeedControllerBlockEntity extends SplitShaftBlockEntity {

	private static final int DEFAULT_SPEED = 16;
	private ScrollValueBehaviour targetSpeed;

	public BetterSpeedControllerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	@Override
	public float getRotationSpeedModifier(Direction face) {
		if (!hasSource())
			return 1;
		// The face the power enters through keeps a ratio of 1; every other face is driven at
		// targetRpm.
		if (face == getSourceFacing())
			return 1;
		if (targetSpeed == null)
			return 1;
		// For example, an input of 64 RPM with a target of 16 gives 0.25, and a target of -16
		// gives -0.25, which reverses direction. A zero target or a zero input yields 0, which
		// avoids division by zero.
		float targetRpm = targetSpeed.getValue();
		if (targetRpm == 0f)
			return 0;
		float inputRpm = getTheoreticalSpeed();
		if (inputRpm == 0f)
			return 0;
		return targetRpm / inputRpm;
	}

	private class ControllerValueBoxTransform extends ValueBoxTransform.Sided {
		@Override
		protected Vec3 getSouthLocation() {
			// Box position on the south side in sixteenths of a block, centred on the face and
			// inset by 1.5.
			return VecHelper.voxelSpace(8, 8, 14.5);
		}

		@Override
		protected boolean isSideActive(BlockState state, Direction direction) {
			// The control shows on the four sides that are off the FACING axis.
			return (state.getValue(DirectionalKineticBlock.FACING)).getAxis() != direction.getAxis();
		}
	}

	@Override
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
		super.addBehaviours(behaviours);
		int maxRotationSpeed = AllConfigs.server().kinetics.maxRotationSpeed.get();
		targetSpeed = new KineticScrollValueBehaviour(
				Component.translatable("createbetterspeedcontroller.kinetics.better_speed_controller.rotation_speed"),
				this, new ControllerValueBoxTransform());
		targetSpeed.between(-maxRotationSpeed, maxRotationSpeed);
		targetSpeed.value = DEFAULT_SPEED;
		targetSpeed.withCallback(ignored -> updateTargetRotation());
		behaviours.add(targetSpeed);
	}

	private void updateTargetRotation() {
		// The block leaves the network, propagates the removal, drops its source and then
		// reattaches, so speeds are recomputed with the new ratio.
		if (hasNetwork())
			getOrCreateNetwork().remove(this);

		RotationPropagator.handleRemoved(level, worldPosition, this);
		removeSource();
		attachKinetics();
	}
}
