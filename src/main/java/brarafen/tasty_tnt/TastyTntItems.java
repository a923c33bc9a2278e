/*
 * Builds and registers the popping candy item. It is a food worth 1 nutrition with a 0.1
 * saturation modifier that can be eaten even when full, and it takes 1.6 seconds with the eating
 * animation, sound and particles. Eating it grants the jump jump effect, and registration runs
 * when init() first initializes the class.
 */
package brarafen.tasty_tnt;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

public final class TastyTntItems {

    private static final FoodProperties POPPING_CANDY_FOOD =
            new FoodProperties.Builder()
                    .nutrition(1)
                    .saturationModifier(0.1F)
                    .alwaysEdible()
                    .build();

    /**
     * The effect lasts 200 ticks at amplifier 0, which gives JumpJumpEffect's full 20-tick
     * interval between pops. Reading JUMP_JUMP here initializes TastyTntMobEffects first if it has
     * not been initialized yet.
     */
    private static final Consumable POPPING_CANDY_CONSUMABLE =
            Consumable.builder()
                    .consumeSeconds(1.6F)
                    .animation(ItemUseAnimation.EAT)
                    .sound(SoundEvents.GENERIC_EAT)
                    .hasConsumeParticles(true)
                    .onConsume(new ApplyStatusEffectsConsumeEffect(
                            List.of(new MobEffectInstance(TastyTntMobEffects.JUMP_JUMP, 200, 0))
                    ))
                    .build();

    /**
     * The same key goes to both setId and Registry.register, so the item's own id matches the name
     * it is registered under.
     */
    private static final ResourceKey<Item> POPPING_CANDY_KEY =
            ResourceKey.create(Registries.ITEM, Tasty_tnt.id("popping_candy"));

    public static final Item POPPING_CANDY = Registry.register(
            BuiltInRegistries.ITEM,
            POPPING_CANDY_KEY,
            new Item(
                    new Item.Properties()
                            .setId(POPPING_CANDY_KEY)
                            .food(POPPING_CANDY_FOOD, POPPING_CANDY_CONSUMABLE)
            )
    );

    private TastyTntItems() {}

    /**
     * Has no body; calling it forces class initialization, which runs the registration in
     * POPPING_CANDY's initializer.
     */
    public static void init() {}
}
