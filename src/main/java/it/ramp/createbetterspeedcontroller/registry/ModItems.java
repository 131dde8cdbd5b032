/*
 * Registers a block item for each controller block so that it can be held, placed and shown in the
 * creative tab.
 */
package it.ramp.createbetterspeedcontroller.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("createbetterspeedcontroller");
    /**
     * The block is fetched inside the supplier, which runs after block registration, so get()
     * resolves. Default item properties apply.
     */
    public static final DeferredItem<BlockItem> BETTER_SPEED_CONTROLLER = ITEMS.register("better_speed_controller",
            () -> new BlockItem(ModBlocks.BETTER_SPEED_CONTROLLER.get(), new Item.Properties()));
    /**
     * The ID matches the block's, so block and item share one name.
     */
    public static final DeferredItem<BlockItem> BETTER_DIRECTIONAL_SPEED_CONTROLLER = ITEMS.register("better_directional_speed_controller",
            () -> new BlockItem(ModBlocks.BETTER_DIRECTIONAL_SPEED_CONTROLLER.get(), new Item.Properties()));
}
