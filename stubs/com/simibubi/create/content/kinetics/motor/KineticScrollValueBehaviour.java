// Stand-in for Create (stubs/).
package com.simibubi.create.content.kinetics.motor;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;
import net.minecraft.network.chat.Component;

public class KineticScrollValueBehaviour extends ScrollValueBehaviour {
	public KineticScrollValueBehaviour(Component label, SmartBlockEntity be, ValueBoxTransform slot) { super(label, be, slot); }
}
