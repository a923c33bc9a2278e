// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;

public class Item {
	public final Properties properties;

	public Item(Properties properties) { this.properties = properties; }
	public Component getName() { return Component.translatable("item." + properties.key.location().toString().replace(':', '.')); }
	public void onCraftedBy(ItemStack stack, Player player) {}

	public static class Properties {
		public ResourceKey<Item> key;
		public Consumable consumable;

		public Properties setId(ResourceKey<Item> key) { this.key = key; return this; }
		/**
		 * The FoodProperties argument is dropped here, while Minecraft stores it as the item's
		 * food component.
		 */
		public Properties food(FoodProperties food, Consumable consumable) { this.consumable = consumable; return this; }
	}
}
