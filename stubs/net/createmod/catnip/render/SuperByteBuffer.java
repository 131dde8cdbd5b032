// Stand-in for Create (stubs/).
package net.createmod.catnip.render;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.core.Direction;

public class SuperByteBuffer {
	public final String model;
	public final Direction facing;
	public Direction.Axis axis;
	public float angle;
	public int light;

	public SuperByteBuffer(String model, Direction facing) { this.model = model; this.facing = facing; }

	/**
	 * Records itself instead of vertices.
	 */
	public void renderInto(PoseStack ms, VertexConsumer consumer) { consumer.add(this); }
}
