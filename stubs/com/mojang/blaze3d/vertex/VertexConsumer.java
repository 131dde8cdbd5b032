// Stand-in for Minecraft (stubs/).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import net.createmod.catnip.render.SuperByteBuffer;

public class VertexConsumer extends ArrayList<SuperByteBuffer> {}
