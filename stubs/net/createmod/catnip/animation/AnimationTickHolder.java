// Stand-in for Create (stubs/).
package net.createmod.catnip.animation;

import net.minecraft.world.level.Level;

public class AnimationTickHolder {
	public static int ticks;

	/**
	 * Ignores partial ticks.
	 */
	public static float getRenderTime(Level level) { return ticks; }
}
