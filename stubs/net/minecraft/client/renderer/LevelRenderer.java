// Stand-in for Minecraft (stubs/).
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public class LevelRenderer {
	/**
	 * Ignores level and position.
	 */
	public static int getLightColor(LevelReader level, BlockPos pos) { return 0xF000F0; }
}
