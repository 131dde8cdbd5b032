// Stand-in for Create (stubs/).
package com.simibubi.create.content.kinetics.base;

import com.mojang.blaze3d.vertex.PoseStack;
import net.createmod.catnip.render.SuperByteBuffer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;

public abstract class KineticBlockEntityRenderer<T extends KineticBlockEntity> implements BlockEntityRenderer<T> {
	public KineticBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

	public void render(T be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) { renderSafe(be, partialTicks, ms, buffer, light, overlay); }
	protected abstract void renderSafe(T be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay);
	protected float getRotationOffsetForPosition(KineticBlockEntity be, BlockPos pos, Direction.Axis axis) { return 0; }

	/**
	 * Only records axis, angle and light; Create's version rotates the buffer about the block
	 * centre.
	 */
	protected SuperByteBuffer kineticRotationTransform(SuperByteBuffer buffer, KineticBlockEntity be, Direction.Axis axis, float angle, int light) {
		buffer.axis = axis; buffer.angle = angle; buffer.light = light;
		return buffer;
	}
}
