/*
 * Draws six half-shafts, one per face. Each spins at the speed of the kinetic block next to that
 * face or, if there is none, at the controller's speed times that face's modifier. Each angle
 * comes from render time and the chosen speed, plus a position offset. Each shaft takes its light
 * from the neighbouring block.
 */
package it.ramp.createbetterspeedcontroller.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.AllPartialModels;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;

import it.ramp.createbetterspeedcontroller.block.entity.BetterDirectionalSpeedControllerBlockEntity;

import net.createmod.catnip.animation.AnimationTickHolder;
import net.createmod.catnip.render.CachedBuffers;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BetterDirectionalSpeedControllerRenderer extends
		KineticBlockEntityRenderer<BetterDirectionalSpeedControllerBlockEntity> {

	public BetterDirectionalSpeedControllerRenderer(BlockEntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	protected void renderSafe(BetterDirectionalSpeedControllerBlockEntity be, float partialTicks,
							  PoseStack ms, MultiBufferSource buffer, int light, int overlay) {

		BlockPos pos = be.getBlockPos();
		float time = AnimationTickHolder.getRenderTime(be.getLevel());

		for (Direction direction : Direction.values()) {
			Direction.Axis axis = direction.getAxis();

			// This is the fallback when nothing kinetic is adjacent on this face.
			float shaftSpeed = be.getSpeed() * be.getRotationSpeedModifier(direction);

			BlockEntity blockEntity = be.getLevel().getBlockEntity(pos.relative(direction));
			// A kinetic neighbour's speed replaces the fallback, so the stub turns with the block
			// it meets.
			if (blockEntity instanceof KineticBlockEntity kineticNeighbour) {
				shaftSpeed = kineticNeighbour.getSpeed();
			}

			// RPM times 3/10 gives degrees per tick at 20 ticks per second. For example, 16 RPM at
			// time 100 gives 480, which wraps to 120 degrees.
			float angle = time * shaftSpeed * 3f / 10 % 360;
			angle += getRotationOffsetForPosition(be, pos, axis);
			// Converts degrees to radians for the rotation transform.
			angle = angle / 180f * (float) Math.PI;

			// The half-shaft model is oriented toward this face.
			SuperByteBuffer shaft = CachedBuffers.partialFacing(AllPartialModels.SHAFT_HALF, be.getBlockState(), direction);

			this.kineticRotationTransform(shaft, be, axis, angle,
					LevelRenderer.getLightColor(be.getLevel(), pos.relative(direction)));

			shaft.renderInto(ms, buffer.getBuffer(RenderType.solid()));
		}
	}
}
