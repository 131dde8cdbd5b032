// Stand-in for NeoForge (stubs/).
package net.neoforged.neoforge.registries;

import java.util.*;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
	final String registry;
	public final Map<Object, String> entries = new LinkedHashMap<>();

	public RegisterEvent(String registry) { this.registry = registry; }
}
