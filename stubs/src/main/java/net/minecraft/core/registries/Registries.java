// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.*;

public class Registries {
	/**
	 * Parent is null here; Minecraft registry keys use minecraft:root.
	 */
	public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = new ResourceKey<>(null, Identifier.parse("damage_type"));
	public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(null, Identifier.parse("item"));
	public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = new ResourceKey<>(null, Identifier.parse("creative_mode_tab"));
}
