// Stand-in for Create (stubs/).
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SmartBlockEntity extends BlockEntity {
	private final Map<BehaviourType<?>, BlockEntityBehaviour> behaviours = new LinkedHashMap<>();

	public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
		List<BlockEntityBehaviour> list = new ArrayList<>();
		addBehaviours(list);
		list.forEach(behaviour -> behaviours.put(behaviour.getType(), behaviour));
	}

	/**
	 * Empty default here, whereas Create declares this method abstract, so every subclass there
	 * must implement it.
	 */
	public void addBehaviours(List<BlockEntityBehaviour> behaviours) {}
	public Collection<BlockEntityBehaviour> getAllBehaviours() { return behaviours.values(); }
	public void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { behaviours.values().forEach(b -> b.write(tag, registries, clientPacket)); }
	public void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { behaviours.values().forEach(b -> b.read(tag, registries, clientPacket)); }
}
