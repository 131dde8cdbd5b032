/*
 * Mod entry point: its constructor attaches the four deferred registers (blocks, items, block
 * entity types, creative tab) to the mod event bus, so their entries are created when the loader
 * fires registration.
 */
package it.ramp.createbetterspeedcontroller;

import it.ramp.createbetterspeedcontroller.registry.ModBlockEntities;
import it.ramp.createbetterspeedcontroller.registry.ModBlocks;
import it.ramp.createbetterspeedcontroller.registry.ModCreativeTabs;
import it.ramp.createbetterspeedcontroller.registry.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("createbetterspeedcontroller")
public class CreateBetterSpeedController {

	public CreateBetterSpeedController(IEventBus modEventBus) {
		ModBlocks.BLOCKS.register(modEventBus);
		ModItems.ITEMS.register(modEventBus);
		ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
		ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
	}
}
