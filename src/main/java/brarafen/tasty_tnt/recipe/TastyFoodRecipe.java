/*
 * Defines a crafting recipe that turns one item from the common foods tag plus some gunpowder into
 * a single copy of that food carrying a gunpowder-count component. matches checks that the grid is
 * valid, then assemble scans the grid again and builds the result. The recipe holds no data, so
 * both codecs stand for the shared INSTANCE, and equality depends only on the type.
 */
package brarafen.tasty_tnt.recipe;

import com.mojang.serialization.MapCodec;

import brarafen.tasty_tnt.TastyTntComponents;
import brarafen.tasty_tnt.component.GunpowderComponent;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class TastyFoodRecipe extends CustomRecipe {

    public static final TagKey<Item> FOODS =
            TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", "foods"));

    public static final TastyFoodRecipe INSTANCE = new TastyFoodRecipe();

    /**
     * Unit codecs write no fields, and decoding always returns INSTANCE.
     */
    public static final MapCodec<TastyFoodRecipe> MAP_CODEC =
            MapCodec.unit(INSTANCE);

    public static final StreamCodec<RegistryFriendlyByteBuf, TastyFoodRecipe> STREAM_CODEC =
            StreamCodec.unit(INSTANCE);

    public static final RecipeSerializer<TastyFoodRecipe> SERIALIZER =
            new RecipeSerializer<>(MAP_CODEC, STREAM_CODEC);

    public TastyFoodRecipe() {
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        boolean hasFood = false;
        int gunpowder = 0;

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;

            // Gunpowder is checked before the food tag, so an item that matched both would count
            // as gunpowder.
            if (stack.is(Items.GUNPOWDER)) {
                gunpowder++;
                // Fails as soon as the count goes past MAX_COUNT, without scanning the rest of the
                // grid.
                if (gunpowder > GunpowderComponent.MAX_COUNT) return false;
                continue;
            }

            // Any other item, or a second food item, rejects the whole grid.
            if (!stack.is(FOODS)) return false;
            if (hasFood) return false;
            hasFood = true;
        }

        // An empty grid or a grid with only gunpowder gives false here.
        return hasFood && gunpowder >= GunpowderComponent.MIN_COUNT;
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        ItemStack food = ItemStack.EMPTY;
        int gunpowder = 0;

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;

            if (stack.is(Items.GUNPOWDER)) {
                gunpowder++;
            } else if (stack.is(FOODS)) {
                // A later food stack would replace an earlier one, though matches allows only one.
                food = stack;
            }
        }

        if (food.isEmpty() || gunpowder < GunpowderComponent.MIN_COUNT) {
            return ItemStack.EMPTY;
        }

        // Clamps the count for calls that skip matches, since matches already limits it to
        // MAX_COUNT.
        int yield = Math.min(gunpowder, GunpowderComponent.MAX_COUNT);

        // ✅ 用 1 份食物作为结果模板
        ItemStack result = food.copyWithCount(1);

        result.set(TastyTntComponents.GUNPOWDER, GunpowderComponent.of(yield));

        return result;
    }

    public RecipeSerializer<? extends CustomRecipe> getSerializer() {
        return SERIALIZER;
    }

    @Override
    public boolean equals(Object other) {
        // All instances are equal, which agrees with hashCode using the class hash.
        return other instanceof TastyFoodRecipe;
    }

    @Override
    public int hashCode() {
        return TastyFoodRecipe.class.hashCode();
    }
}
