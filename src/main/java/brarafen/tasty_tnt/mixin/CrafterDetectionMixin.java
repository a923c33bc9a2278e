/*
 * Injects at the start of Item.onCraftedBy so that a crafted stack carrying the gunpowder
 * component gets the crafting player's UUID written into it.
 */
package brarafen.tasty_tnt.mixin;

import brarafen.tasty_tnt.TastyTntComponents;
import brarafen.tasty_tnt.component.GunpowderComponent;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Item.class)
public class CrafterDetectionMixin {

    @Inject(method = "onCraftedBy", at = @At("HEAD"))
    private void tasty_tnt$recordCrafter(ItemStack itemStack, Player player, CallbackInfo ci) {
        // Stacks without the component are untouched, and a crafter already present is kept, so
        // later onCraftedBy calls never overwrite it.
        GunpowderComponent component = itemStack.get(TastyTntComponents.GUNPOWDER);
        if (component != null && component.crafter().isEmpty()) {
            itemStack.set(TastyTntComponents.GUNPOWDER, component.withCrafter(player.getUUID()));
        }
    }
}
