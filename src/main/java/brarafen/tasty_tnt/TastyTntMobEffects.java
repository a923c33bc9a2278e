/*
 * Registers the jump jump mob effect as a beneficial JumpJumpEffect with the JUMP_JUMP_COLOR
 * value. It keeps the returned Holder, which the candy's MobEffectInstance needs, and registration
 * runs when init() first initializes the class.
 */
package brarafen.tasty_tnt;

import brarafen.tasty_tnt.effect.JumpJumpEffect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public final class TastyTntMobEffects {

    public static final int JUMP_JUMP_COLOR = 0xF5A623;

    public static final Holder<MobEffect> JUMP_JUMP = Registry.registerForHolder(
            BuiltInRegistries.MOB_EFFECT,
            Tasty_tnt.id("jump_jump"),
            new JumpJumpEffect(MobEffectCategory.BENEFICIAL, JUMP_JUMP_COLOR)
    );

    private TastyTntMobEffects() {}

    public static void init() {}
}
