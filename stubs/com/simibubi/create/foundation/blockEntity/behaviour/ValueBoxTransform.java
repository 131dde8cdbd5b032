// Stand-in for Create (stubs/).
package com.simibubi.create.foundation.blockEntity.behaviour;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class ValueBoxTransform {
	public float getScale() { return 0.5f; }

	public abstract static class Sided extends ValueBoxTransform {
		/**
		 * Ignores the side; Create's Sided stores it for later checks.
		 */
		public Sided fromSide(Direction direction) { return this; }
		public boolean shows(BlockState state, Direction face) { return fromSide(face).isSideActive(state, face); }
		protected abstract Vec3 getSouthLocation();
		protected boolean isSideActive(BlockState state, Direction direction) { return true; }
	}
}
