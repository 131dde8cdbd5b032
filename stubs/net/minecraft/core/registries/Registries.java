// Stand-in for Minecraft (stubs/).
package net.minecraft.core.registries;

public class Registries {
	public static final String BLOCK = "block", ITEM = "item", BLOCK_ENTITY_TYPE = "block_entity_type", CREATIVE_MODE_TAB = "creative_mode_tab";
}
