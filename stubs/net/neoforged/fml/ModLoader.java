// Stand-in for NeoForge (stubs/): the launcher of this mod, on a client.
package net.neoforged.fml;

import it.ramp.createbetterspeedcontroller.CreateBetterSpeedController;
import it.ramp.createbetterspeedcontroller.client.CreateBetterSpeedControllerClient;
import java.util.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Builds one bus, runs the mod and client constructors on it, then posts a RegisterEvent per
 * registry in a fixed order and one renderer event, keeping the results for main to print;
 * renderers are created with a null context.
 */
public final class ModLoader {
	public static final Map<Object, String> REGISTERED = new LinkedHashMap<>();
	public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();

	public static void load() {
		IEventBus bus = BusBuilder.builder().build();
		new CreateBetterSpeedController(bus);
		new CreateBetterSpeedControllerClient(bus);
		for (String registry : List.of("block", "item", "block_entity_type", "creative_mode_tab"))
			REGISTERED.putAll(bus.post(new RegisterEvent(registry)).entries);
		RENDERERS.putAll(bus.post(new EntityRenderersEvent.RegisterRenderers()).renderers);
	}

	public static void main(String[] args) {
		load();
		REGISTERED.forEach((object, id) -> System.out.println(id + (object instanceof CreativeModeTab tab ? ": title " + tab.title.key()
				+ ", icon " + REGISTERED.get(tab.icon.get().item()) + ", items " + tab.getDisplayItems().stream().map(REGISTERED::get).toList() : "")));
		RENDERERS.forEach((type, provider) -> System.out.println("renderer " + provider.create(null).getClass().getSimpleName() + " for " + REGISTERED.get(type)));
	}
}
