// Stand-in for Minecraft (stubs/).
package net.minecraft.world.item;

public record ItemStack(Item item) {}
