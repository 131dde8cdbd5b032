/*
 * Splits one incoming rotation into separate outputs for each face. addBehaviours creates one
 * scroll-value control per direction, clamped to plus or minus the server's maximum rotation speed
 * and starting at 16. getRotationSpeedModifier turns a face's chosen RPM into a ratio of the input
 * speed. Changing any control runs updateTargetRotation, which detaches the block from its network
 * and reattaches it so the new ratios apply. Each control saves under its own NBT key and uses its
 * face's index as its network id. The FACING side has no visible box.
 */
package it.ramp.createbetterspeedcontroller.block.entity;

import com.simibubi.create.content.kinetics.RotationPropagator;
import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;
import com.simibubi.create.content.kinetics.motor.KineticScrollValueBehaviour;
import com.simibubi.create.content.kinetics.transmission.SplitShaftBlockEntity;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.infrastructure.config.AllConfigs;

import java.util.EnumMap;
import java.util.List;

import net.createmod.catnip.math.VecHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class BetterDirectionalSpeedControllerBlockEntity extends SplitShaftBlockEntity {

	private static final int DEFAULT_OUTPUT_SPEED = 16;
	/**
	 * Keyed by face and filled in addBehaviours, with one entry per Direction.
	 */
	private EnumMap<Direction, KineticScrollValueBehaviour> outputSpeedControls;

	public BetterDirectionalSpeedControllerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	@Override
	public float getRotationSpeedModifier(Direction face) {
		// With no source, or on the FACING face, speed passes through unchanged.
		if (!hasSource())
			return 1;
		if (!isOutputFace(face))
			return 1;

		KineticScrollValueBehaviour speedControl = outputSpeedControls.get(face);
		if (speedControl == null) {
			return 1;
		}
		// The ratio scales the input so the face spins at targetRpm. For example, an input of 32
		// RPM with a target of 16 gives 0.5, and a target of -64 gives -2, which reverses
		// direction. A zero target or a zero input yields 0, which avoids dividing by zero.
		float targetRpm = speedControl.getValue();
		if (targetRpm == 0f) {
			return 0;
		}
		float inputRpm = this.getTheoreticalSpeed();
		if (inputRpm == 0f)
			return 0;
		return targetRpm / inputRpm;
	}

	/**
	 * Places a single value box, at scale 0.3, on one chosen side, so each output face shows its
	 * own control.
	 */
	private class OutputValueBoxTransform extends ValueBoxTransform.Sided {
		private final Direction outputFace;

		public OutputValueBoxTransform(Direction outputFace) {
			this.outputFace = outputFace;
			fromSide(outputFace);
		}

		@Override
		public float getScale() {
			return 0.3f;
		}

		@Override
		protected Vec3 getSouthLocation() {
			// Position of the box on the south side in sixteenths of a block: centred
			// horizontally, near the top, and just inside the face.
			return VecHelper.voxelSpace(8, 13, 15);
		}

		@Override
		protected boolean isSideActive(BlockState state, Direction direction) {
			// The box shows only on its own face, and never when that face is the FACING side.
			return direction == this.outputFace && direction != state.getValue(DirectionalKineticBlock.FACING);
		}
	}

	/**
	 * Every face except FACING counts as an output, giving five outputs and one input.
	 */
	private boolean isOutputFace(Direction direction) {
		return getBlockState()
				.getValue(DirectionalKineticBlock.FACING) != direction;
	}

	private void updateTargetRotation() {
		// Leaving the network and propagating the removal before dropping the source and
		// reattaching makes neighbours recompute their speeds with the new modifiers.
		if (hasNetwork())
			getOrCreateNetwork().remove(this);

		RotationPropagator.handleRemoved(level, worldPosition, this);
		this.removeSource();
		this.attachKinetics();
	}

	@Override
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
		super.addBehaviours(behaviours);

		// All six directions get a control, including FACING. Its box is hidden and
		// getRotationSpeedModifier ignores its value.
		this.outputSpeedControls = new EnumMap<>(Direction.class);
		int maxRotationSpeed = AllConfigs.server().kinetics.maxRotationSpeed.get();
		for (Direction outputFace : Direction.values()) {
			OutputSpeedBehaviour speedControl = new OutputSpeedBehaviour(
					Component.translatable("createbetterspeedcontroller.kinetics.better_directional_speed_controller.rotation_speed"),
					this, new OutputValueBoxTransform(outputFace), outputFace
			);
			// The range is symmetric, so negative values reverse the output.
			speedControl.between(-maxRotationSpeed, maxRotationSpeed);
			speedControl.value = DEFAULT_OUTPUT_SPEED;
			this.outputSpeedControls.put(outputFace, speedControl);
			speedControl.withCallback(ignored -> {
				this.updateTargetRotation();
			});
			behaviours.add(speedControl);
		}
	}

	private final class OutputSpeedBehaviour extends KineticScrollValueBehaviour {

		/**
		 * Each instance owns a fresh type, so the six controls do not share a single behaviour
		 * type key.
		 */
		private final BehaviourType<OutputSpeedBehaviour> behaviourType = new BehaviourType<>();
		private final Direction face;

		@Override
		public void write(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {
			super.write(nbt, registries, clientPacket);
			// Values are stored per face, for example under "OutputSpeed_north", so the six
			// controls do not overwrite each other in one tag.
			nbt.putInt(getSpeedNbtKey(), value);
		}

		@Override
		public void read(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {
			super.read(nbt, registries, clientPacket);
			// A missing key leaves the current value as it is, for example the default 16.
			if (nbt.contains(getSpeedNbtKey())) {
				this.value = nbt.getInt(getSpeedNbtKey());
			}
		}

		private String getSpeedNbtKey() {
			return "OutputSpeed_" + this.face.getSerializedName();
		}

		public OutputSpeedBehaviour(Component label, SmartBlockEntity be, ValueBoxTransform slot, Direction face) {
			super(label, be, slot);
			this.face = face;
		}

		@Override
		public int netId() {
			// get3DDataValue gives 0 to 5, one distinct id per face.
			return this.face.get3DDataValue();
		}

		@Override
		public BehaviourType<?> getType() {
			return this.behaviourType;
		}

	}
}
