// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvents {
	public static final Identifier GENERIC_EAT = Identifier.parse("entity.generic.eat");
}
