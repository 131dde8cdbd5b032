// Stand-in for Minecraft (stubs/).
package net.minecraft.world.entity.player;

public record Player(boolean isShiftKeyDown) {}
