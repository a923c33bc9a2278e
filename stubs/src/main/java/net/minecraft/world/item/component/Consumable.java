// Minecraft stand-in, its own builder.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

public class Consumable {
	public final List<ApplyStatusEffectsConsumeEffect> effects = new ArrayList<>();

	public static Consumable builder() { return new Consumable(); }
	/**
	 * Seconds, animation, sound and particles are ignored here, while Minecraft's builder keeps
	 * each of them.
	 */
	public Consumable consumeSeconds(float seconds) { return this; }
	public Consumable animation(ItemUseAnimation animation) { return this; }
	public Consumable sound(Identifier sound) { return this; }
	public Consumable hasConsumeParticles(boolean particles) { return this; }
	public Consumable onConsume(ApplyStatusEffectsConsumeEffect effect) { effects.add(effect); return this; }
	public Consumable build() { return this; }
}
