// Stand-in for Minecraft (stubs/).
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Holds position and look as given, unlike Minecraft, which derives them from the click.
 */
public record BlockPlaceContext(Level level, Player getPlayer, BlockPos pos, Direction look) {}
