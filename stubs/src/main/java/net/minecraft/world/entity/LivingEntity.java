// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.*;

public class LivingEntity extends Entity {
	public final String name;
	public final double x;
	public float health = 20;
	public final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();

	public LivingEntity(String name, double x) {
		this.name = name;
		this.x = x;
	}

	public double getX() { return x; }
	/**
	 * Fixed at zero, unlike Minecraft where entities move.
	 */
	public double getY() { return 0; }
	public double getZ() { return 0; }
	public float getEyeHeight() { return 1.62F; }
	public double getEyeY() { return getY() + getEyeHeight(); }
	public Component getDisplayName() { return Component.literal(name); }
}
