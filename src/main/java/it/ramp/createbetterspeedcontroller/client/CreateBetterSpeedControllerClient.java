/*
 * Client-only entry point that listens for renderer registration and binds each controller block
 * entity type to its renderer class, whose constructor serves as the provider.
 */
package it.ramp.createbetterspeedcontroller.client;

import it.ramp.createbetterspeedcontroller.registry.ModBlockEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod(value = "createbetterspeedcontroller", dist = Dist.CLIENT)
public class CreateBetterSpeedControllerClient {

	public CreateBetterSpeedControllerClient(IEventBus modEventBus) {
		// The holders are read inside the listener, when the event fires, after the block entity
		// types have been registered.
		modEventBus.addListener(EntityRenderersEvent.RegisterRenderers.class, event -> {
			event.registerBlockEntityRenderer(ModBlockEntities.BETTER_SPEED_CONTROLLER.get(), BetterSpeedControllerRenderer::new);
			event.registerBlockEntityRenderer(ModBlockEntities.BETTER_DIRECTIONAL_SPEED_CONTROLLER.get(), BetterDirectionalSpeedControllerRenderer::new);
		});
	}
}
