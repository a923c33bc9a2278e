/*
 * Acts as the mod entry point: initialization forces the component, recipe, mob effect and item
 * classes to load, which runs their static registrations. It then adds popping candy to the
 * vanilla food and drinks tab and logs a startup line. Its own static initializer registers a
 * creative tab holding vanilla gunpowder and popping candy, and id() builds every identifier in
 * the tasty_tnt namespace.
 */
package brarafen.tasty_tnt;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Tasty_tnt implements ModInitializer {
    public static final String MOD_ID = "tasty_tnt";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The icon is a supplier, so POPPING_CANDY is read only when the tab asks for its icon, not
     * while this field is being initialized.
     */
    public static final CreativeModeTab TAB_TASTY = Registry.register(
            BuiltInRegistries.CREATIVE_MODE_TAB,
            Tasty_tnt.id("tasty_tnt"),
            FabricCreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.tasty_tnt"))
                    .icon(() -> new ItemStack(TastyTntItems.POPPING_CANDY))
                    .displayItems((parameters, output) -> {
                        output.accept(Items.GUNPOWDER);
                        output.accept(TastyTntItems.POPPING_CANDY);
                    })
                    .build()
    );

    @Override
    public void onInitialize() {
        TastyTntComponents.init();
        TastyTntRecipes.init();
        // The candy's consumable references JUMP_JUMP, so effects come before items here; that
        // reference would also initialize TastyTntMobEffects on demand.
        TastyTntMobEffects.init();
        TastyTntItems.init();

        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS)
                .register(output -> {
                    output.accept(TastyTntItems.POPPING_CANDY);
                });

        LOGGER.info("好吃到爆 initialized: tasty food crafting + popping candy ready.");
    }

    /**
     * For example, id("popping") yields tasty_tnt:popping, the identifier behind
     * TastyTntDamageTypes.POPPING.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
