// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class BuiltInRegistries {
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>();
	public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>();
	public static final Registry<MobEffect> MOB_EFFECT = new Registry<>();
	public static final Registry<Item> ITEM = new Registry<>();
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();
}
