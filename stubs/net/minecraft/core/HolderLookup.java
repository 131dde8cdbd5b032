// Stand-in for Minecraft (stubs/).
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {}
}
