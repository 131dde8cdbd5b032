/*
 * Draws only the two half-shafts on the block's rotation axis. Each turns at the speed of the
 * kinetic neighbour on that side or, without one, at the controller's speed times that face's
 * modifier. The angle is built from render time, speed and a position offset. Each shaft is lit by
 * its neighbouring block.
 */
package it.ramp.createbetterspeedcontroller.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.base.IRotate;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;

import it.ramp.createbetterspeedcontroller.block.entity.BetterSpeedControllerBlockEntity;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BetterSpeedControllerRenderer extends KineticBlockEntityRenderer<BetterSpeedControllerBlockEntity> {

	public BetterSpeedControllerRenderer(BlockEntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	protected void renderSafe(BetterSpeedControllerBlockEntity be, float partialTicks, PoseStack ms,
							  MultiBufferSource buffer, int light, int overlay) {

		final Block block = be.getBlockState().getBlock();
		// The block is cast to IRotate to read its axis; only the two faces along that axis get a
		// shaft.
		Direction.Axis axis = ((IRotate) block).getRotationAxis(be.getBlockState());
		BlockPos pos = be.getBlockPos();
		float time = AnimationTickHolder.getRenderTime(be.getLevel());

		for (Direction direction : Direction.values()) {
			if (direction.getAxis() == axis) {
				// Fallback speed: for example, a controller turning at 32 RPM with a modifier of
				// 0.5 gives 16 RPM.
				float shaftSpeed = be.getSpeed() * be.getRotationSpeedModifier(direction);

				BlockEntity blockEntity = be.getLevel().getBlockEntity(pos.relative(direction));
				// An adjacent kinetic block's speed takes priority, so the stub matches what it
				// connects to.
				if (blockEntity instanceof KineticBlockEntity kineticNeighbour) {
					shaftSpeed = kineticNeighbour.getSpeed();
				}

				// Each RPM adds 0.3 degrees per tick, wrapped to one turn. For example, 32 RPM at
				// time 50 gives 480, which wraps to 120 degrees.
				float angle = time * shaftSpeed * 3f / 10 % 360;
				// Adds the per-position offset from the base renderer before converting to
				// radians.
				angle += getRotationOffsetForPosition(be, pos, axis);
				angle = angle / 180f * (float) Math.PI;

				SuperByteBuffer shaft = CachedBuffers.partialFacing(AllPartialModels.SHAFT_HALF, be.getBlockState(), direction);

				// Light is sampled from the neighbour on this side, so each stub is lit like the
				// block it points into.
				this.kineticRotationTransform(shaft, be, axis, angle,
						LevelRenderer.getLightColor(be.getLevel(), pos.relative(direction)));

				shaft.renderInto(ms, buffer.getBuffer(RenderType.solid()));
			}
		}
	}
}
