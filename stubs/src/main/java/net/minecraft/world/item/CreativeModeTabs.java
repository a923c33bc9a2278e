// Stand-in for Minecraft's vanilla creative tabs.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import java.util.List;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
  public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.parse("food_and_drinks"));

  static {
    List<Item> foods = List.of(Items.APPLE, Items.BREAD);
    Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, FOOD_AND_DRINKS, new CreativeModeTab().title(Component.translatable("itemGroup.foodAndDrink"))
        .displayItems((parameters, output) -> foods.forEach(output::accept)));
  }
}
