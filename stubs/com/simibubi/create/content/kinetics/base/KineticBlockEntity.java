// Stand-in for Create (stubs/).
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.content.kinetics.RotationPropagator;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class KineticBlockEntity extends SmartBlockEntity {
	protected float speed;
	public BlockPos source;
	public Set<KineticBlockEntity> network;

	public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

	/**
	 * Returns the stored speed even where Create would report 0 for an overstressed network;
	 * getTheoreticalSpeed returns the same.
	 */
	public float getSpeed() { return speed; }
	public float getTheoreticalSpeed() { return speed; }
	public void setSpeed(float speed) { this.speed = speed; }
	public boolean hasSource() { return source != null; }
	public void removeSource() { source = null; speed = 0; }
	public boolean hasNetwork() { return network != null; }
	public Set<KineticBlockEntity> getOrCreateNetwork() { return network == null ? network = new HashSet<>() : network; }
	public void attachKinetics() { RotationPropagator.handleAdded(level, worldPosition, this); }
	public void onLoad() { attachKinetics(); }
}
