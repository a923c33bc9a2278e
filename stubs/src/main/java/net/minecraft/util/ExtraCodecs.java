// Minecraft stand-in.
package net.minecraft.util;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

public class ExtraCodecs {
	public static Codec<Integer> intRange(int min, int max) {
		// Unlike Minecraft, encoding skips the range check.
		return new Codec<>(JsonPrimitive::new, json -> {
			int value = json.getAsInt();
			if (value < min || value > max) throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
			return value;
		});
	}
}
