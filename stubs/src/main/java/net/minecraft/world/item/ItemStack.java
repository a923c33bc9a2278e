// Minecraft stand-in.
package net.minecraft.world.item;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);

	private final Item item;
	private int count = 1;
	private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

	public ItemStack(Item item) { this.item = item; }
	public Item getItem() { return item; }
	public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
	public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
	public boolean isEmpty() { return item == null || count <= 0; }
	public boolean is(Item item) { return this.item == item; }
	public Component getHoverName() { return item.getName(); }

	/**
	 * Reads the tag's JSON file directly and matches only listed item ids, so nested tag
	 * references never match, unlike Minecraft's registry tags.
	 */
	public boolean is(TagKey<Item> tag) {
		JsonObject json = MinecraftServer.DATA.get(tag.location().namespace() + "/tags/item/" + tag.location().path() + ".json");
		return json != null && json.getAsJsonArray("values").contains(new JsonPrimitive(item.properties.key.location().toString()));
	}

	public ItemStack copyWithCount(int count) {
		ItemStack copy = new ItemStack(item);
		copy.count = count;
		copy.components.putAll(components);
		return copy;
	}

	public ItemStack finishUsingItem(Level level, LivingEntity entity) {
		item.properties.consumable.effects.forEach(effect -> effect.apply(entity));
		count--;
		return this;
	}

	public JsonObject save() {
		JsonObject saved = new JsonObject(), written = new JsonObject();
		saved.addProperty("id", item.properties.key.location().toString());
		saved.addProperty("count", count);
		saved.add("components", written);
		components.forEach((type, value) -> written.add(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString(), ((Codec<Object>) type.codec()).encode(value)));
		return saved;
	}
}
