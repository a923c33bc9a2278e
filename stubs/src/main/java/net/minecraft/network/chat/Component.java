// Minecraft stand-in: text, or a key translated by the lang files.
package net.minecraft.network.chat;

import net.minecraft.server.MinecraftServer;

public record Component(boolean translate, String text, Object... args) {
	public static Component translatable(String key, Object... args) { return new Component(true, key, args); }
	public static Component literal(String text) { return new Component(false, text); }
	public String toString() { return getString(); }

	public String getString() { return translate ? String.format(MinecraftServer.LANGUAGE.getOrDefault(text, text), args) : text; }
}
