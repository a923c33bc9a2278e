// Stand-in for Minecraft's vanilla items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;

public final class Items {
  public static final Item APPLE = register("apple", Consumable.builder());
  public static final Item BREAD = register("bread", Consumable.builder());
  public static final Item GUNPOWDER = register("gunpowder", null);

  private static Item register(String path, Consumable food) {
    ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.parse(path));
    return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key).food(new FoodProperties.Builder().build(), food)));
  }
}
