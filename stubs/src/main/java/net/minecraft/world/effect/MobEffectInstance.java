// Minecraft stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	public final Holder<MobEffect> effect;
	public final int amplifier;
	public int duration;

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public boolean tick(ServerLevel level, LivingEntity entity) {
		// Duration -1 expires at once; Minecraft treats it as infinite.
		return (!effect.value().shouldApplyEffectTickThisTick(duration, amplifier) || effect.value().applyEffectTick(level, entity, amplifier)) && --duration > 0;
	}
}
