/*
 * Registers one creative inventory tab that lists the mod's two controller items and uses the
 * directional controller as its icon.
 */
package it.ramp.createbetterspeedcontroller.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
        public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
                DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "createbetterspeedcontroller");

        /**
         * The title is a translation key, so the displayed name comes from the language files. The
         * icon supplier runs lazily, after the items are registered.
         */
        public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = CREATIVE_MODE_TABS.register("main",
                () -> CreativeModeTab.builder()
                        .title(Component.translatable("itemGroup.createbetterspeedcontroller.main"))
                        .icon(() -> new ItemStack(ModItems.BETTER_DIRECTIONAL_SPEED_CONTROLLER.get()))
                        .displayItems((parameters, output) -> {
                            // Items appear in the tab in the order they are accepted, with the
                            // plain controller first.
                            output.accept(ModItems.BETTER_SPEED_CONTROLLER.get());
                            output.accept(ModItems.BETTER_DIRECTIONAL_SPEED_CONTROLLER.get());
                        })
                        .build());

    }
