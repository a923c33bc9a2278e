/*
 * Makes eating any stack that carries the gunpowder component explode on the server. At the head
 * of ItemStack.finishUsingItem it reads the component, takes the stack's display name and resolves
 * the crafter's name. It then sets off an explosion at the eater's eye height with TNT block
 * interaction and a radius equal to the gunpowder count. PoppingDamageSource turns those names
 * into the death message, and client-side calls or stacks without the component return early.
 */
package brarafen.tasty_tnt.mixin;

import java.util.Optional;
import java.util.UUID;

import brarafen.tasty_tnt.TastyTntComponents;
import brarafen.tasty_tnt.TastyTntDamageTypes;
import brarafen.tasty_tnt.component.GunpowderComponent;
import brarafen.tasty_tnt.damage.PoppingDamageSource;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public class EatExplosionMixin {

    @Inject(method = "finishUsingItem", at = @At("HEAD"))
    private void tasty_tnt$explodeOnEat(Level level, LivingEntity entity, CallbackInfoReturnable<ItemStack> cir) {
        // The mixin class is not an ItemStack at compile time, so the cast goes through Object to
        // reach the target instance.
        ItemStack self = (ItemStack) (Object) this;
        GunpowderComponent component = self.get(TastyTntComponents.GUNPOWDER);
        if (component == null || !(level instanceof ServerLevel serverLevel)) {
            return;
        }

        // This runs before the original method body, so the name is read from the stack being
        // eaten.
        Component foodName = self.getHoverName();
        Component crafterName = tasty_tnt$resolveCrafterName(serverLevel, component);

        // getOrThrow throws if the popping damage type is missing from the registry.
        Holder<DamageType> type = serverLevel.registryAccess()
                .lookupOrThrow(Registries.DAMAGE_TYPE)
                .getOrThrow(TastyTntDamageTypes.POPPING);

        DamageSource damageSource = new PoppingDamageSource(type, entity, foodName, crafterName);

        // Explosion radius equals the amount of gunpowder baked into the food
        float radius = component.count();

        // A count of 3 gives radius 3.0. The explosion has no direct source entity, sets no fire
        // and breaks blocks like TNT.
        serverLevel.explode(
                null,
                damageSource,
                null,
                entity.getX(),
                entity.getEyeY(),
                entity.getZ(),
                radius,
                false,
                Level.ExplosionInteraction.TNT
        );
    }

    @Unique
    private static @Nullable Component tasty_tnt$resolveCrafterName(ServerLevel level, GunpowderComponent component) {
        Optional<UUID> crafterId = component.crafter();
        if (crafterId.isEmpty()) {
            return null;
        }
        UUID id = crafterId.get();
        MinecraftServer server = level.getServer();
        ServerPlayer online = server.getPlayerList().getPlayer(id);
        if (online != null) {
            return online.getDisplayName();
        }
        return server.services().nameToIdCache()
                .get(id)
                .map(nameAndId -> Component.literal(nameAndId.name()))
                .orElse(null);
    }
}
