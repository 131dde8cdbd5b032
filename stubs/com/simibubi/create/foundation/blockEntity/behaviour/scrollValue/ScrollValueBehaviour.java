// Stand-in for Create (stubs/).
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public class ScrollValueBehaviour extends BlockEntityBehaviour {
	private static final BehaviourType<?> TYPE = new BehaviourType<>();
	public final Component label;
	private final ValueBoxTransform.Sided slot;
	public int value;
	private int min, max;
	private Consumer<Integer> callback;

	public ScrollValueBehaviour(Component label, SmartBlockEntity be, ValueBoxTransform slot) { this.label = label; this.slot = (ValueBoxTransform.Sided) slot; }

	public ScrollValueBehaviour between(int min, int max) { this.min = min; this.max = max; return this; }
	public ScrollValueBehaviour withCallback(Consumer<Integer> callback) { this.callback = callback; return this; }
	public int getValue() { return value; }
	public int netId() { return 0; }
	public BehaviourType<?> getType() { return TYPE; }
	public void write(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) { nbt.putInt("ScrollValue", value); }
	public void read(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) { value = nbt.getInt("ScrollValue"); }

	public void setValue(int value) {
		value = Math.max(min, Math.min(max, value));
		// Fires the callback only on a change; Create also marks the block entity changed and
		// sends it to clients, which this stub skips.
		if (value != this.value)
			callback.accept(this.value = value);
	}

	// A player's scroll on a face, false when no box is shown there.
	public static boolean scroll(SmartBlockEntity be, Direction face, int value) {
		List<ScrollValueBehaviour> all = be.getAllBehaviours().stream().map(ScrollValueBehaviour.class::cast).toList();
		for (ScrollValueBehaviour shown : all)
			for (ScrollValueBehaviour target : all)
				if (shown.slot.shows(be.getBlockState(), face) && target.netId() == shown.netId()) {
					target.setValue(value);
					return true;
				}
		return false;
	}
}
