// Minecraft stand-in.
package net.minecraft.core;

import java.util.LinkedHashMap;
import net.minecraft.resources.*;

public class Registry<T> extends LinkedHashMap<Identifier, T> {
	public static <T> T register(Registry<? super T> registry, ResourceKey<?> key, T value) { return register(registry, key.location(), value); }
	public static <T> Holder<T> registerForHolder(Registry<T> registry, Identifier id, T value) { return new Holder<>(register(registry, id, value)); }
	/**
	 * Throws for an unregistered value, where Minecraft's getKey returns null.
	 */
	public Identifier getKey(Object value) { return keySet().stream().filter(id -> get(id) == value).findAny().orElseThrow(); }

	public static <T> T register(Registry<? super T> registry, Identifier id, T value) { registry.put(id, value); return value; }
}
