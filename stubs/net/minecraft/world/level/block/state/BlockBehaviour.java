// Stand-in for Minecraft (stubs/).
package net.minecraft.world.level.block.state;

/**
 * Every setter ignores its arguments.
 */
public abstract class BlockBehaviour {
	public static class Properties {
		public static Properties of() { return new Properties(); }
		public Properties strength(float destroyTime, float explosionResistance) { return this; }
		public Properties requiresCorrectToolForDrops() { return this; }
	}
}
