// Stand-in for Minecraft (stubs/).
package com.mojang.blaze3d.vertex;

public class PoseStack {}
