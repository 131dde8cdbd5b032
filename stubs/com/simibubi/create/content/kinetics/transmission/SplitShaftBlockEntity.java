// Stand-in for Create (stubs/).
package com.simibubi.create.content.kinetics.transmission;

import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SplitShaftBlockEntity extends KineticBlockEntity {
	public SplitShaftBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	public abstract float getRotationSpeedModifier(Direction face);

	public Direction getSourceFacing() {
		for (Direction face : Direction.values())
			if (worldPosition.relative(face).equals(source))
				return face;
		// Null unless source is adjacent; Create returns the nearest direction instead.
		return null;
	}
}
