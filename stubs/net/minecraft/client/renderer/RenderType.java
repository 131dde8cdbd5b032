// Stand-in for Minecraft (stubs/).
package net.minecraft.client.renderer;

public class RenderType {
	public static RenderType solid() { return null; }
}
