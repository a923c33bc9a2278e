// Minecraft stand-in.
package net.minecraft.world.item.consume_effects;

import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public record ApplyStatusEffectsConsumeEffect(List<MobEffectInstance> effects) {
	/** Copies, so that the next eater starts at the full duration. */
	public void apply(LivingEntity entity) { effects.forEach(effect -> entity.activeEffects.put(effect.effect, new MobEffectInstance(effect.effect, effect.duration, effect.amplifier))); }
}
