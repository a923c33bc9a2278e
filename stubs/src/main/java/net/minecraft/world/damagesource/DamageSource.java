// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;

public abstract class DamageSource {
	public DamageSource(Holder<DamageType> type, Entity cause) {}
	/**
	 * Abstract here; concrete in Minecraft.
	 */
	public abstract Component getLocalizedDeathMessage(LivingEntity victim);
}
