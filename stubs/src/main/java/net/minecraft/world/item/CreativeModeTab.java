// Minecraft stand-in, its own builder.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
	private Component title;
	private BiConsumer<Object, Consumer<Item>> generator;
	public final List<CreativeModeTabEvents.ModifyOutput> listeners = new ArrayList<>();

	public CreativeModeTab title(Component title) { this.title = title; return this; }
	public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }
	public CreativeModeTab displayItems(BiConsumer<Object, Consumer<Item>> generator) { this.generator = generator; return this; }
	public CreativeModeTab build() { return this; }
	public Component getDisplayName() { return title; }

	public List<Item> getDisplayItems() {
		List<Item> items = new ArrayList<>();
		// Passes null parameters and collects Item, not ItemStack, unlike Minecraft's tab.
		generator.accept(null, items::add);
		listeners.forEach(listener -> listener.modifyOutput(items::add));
		return items;
	}
}
