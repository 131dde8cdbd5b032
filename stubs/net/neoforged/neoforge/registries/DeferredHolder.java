// Stand-in for NeoForge (stubs/).
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

/**
 * Before registration get gives null, where NeoForge throws.
 */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
	final String id;
	Object value;

	DeferredHolder(String id) { this.id = id; }

	public T get() { return (T) value; }
}
