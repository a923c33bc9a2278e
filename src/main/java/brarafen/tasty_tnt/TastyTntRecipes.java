/*
 * Registers TastyFoodRecipe's serializer under tasty_tnt:tasty_food so recipes of that type can be
 * read. Calling the empty init() triggers this static registration.
 */
package brarafen.tasty_tnt;

import brarafen.tasty_tnt.recipe.TastyFoodRecipe;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class TastyTntRecipes {
    public static final RecipeSerializer<TastyFoodRecipe> TASTY_FOOD = Registry.register(
            BuiltInRegistries.RECIPE_SERIALIZER,
            Tasty_tnt.id("tasty_food"),
            TastyFoodRecipe.SERIALIZER
    );

    private TastyTntRecipes() {
    }

    public static void init() {
    }
}
