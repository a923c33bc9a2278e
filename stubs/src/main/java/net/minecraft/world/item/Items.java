// Minecraft stand-in: vanilla items and the Food & Drinks tab.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;

public class Items {
	public static final Item APPLE = register("apple", Consumable.builder());
	public static final Item BREAD = register("bread", Consumable.builder());
	public static final Item GUNPOWDER = register("gunpowder", null);

	static {
		// Only apple and bread fill the food tab here, while Minecraft's tab lists many more
		// foods.
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, CreativeModeTabs.FOOD_AND_DRINKS, new CreativeModeTab()
				.title(Component.translatable("itemGroup.foodAndDrink")).displayItems((parameters, output) -> List.of(APPLE, BREAD).forEach(output)));
	}

	private static Item register(String path, Consumable food) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.parse(path));
		return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key).food(new FoodProperties.Builder().build(), food)));
	}
}
