// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<LivingEntity> entities = new ArrayList<>();
	private final MinecraftServer server;

	public interface RegistryAccess { Lookup lookupOrThrow(ResourceKey<Registry<DamageType>> registry); }

	public interface Lookup { Holder<DamageType> getOrThrow(ResourceKey<DamageType> key); }

	public ServerLevel(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }

	public RegistryAccess registryAccess() {
		return registry -> key -> {
			Objects.requireNonNull(MinecraftServer.DATA.get(key.location().namespace() + "/damage_type/" + key.location().path() + ".json"), "No damage type " + key.location());
			return new Holder<>(new DamageType());
		};
	}

	public void explode(Entity source, DamageSource damageSource, Object calculator, double x, double y, double z,
			float radius, boolean fire, Level.ExplosionInteraction interaction) {
		server.out.printf("Explosion at %.2f %.2f %.2f, radius %s, %s%n", x, y, z, radius, interaction);
		for (LivingEntity entity : List.copyOf(entities)) {
			double impact = 1 - Math.sqrt(Math.pow(entity.getX() - x, 2) + Math.pow(entity.getY() - y, 2) + Math.pow(entity.getZ() - z, 2)) / (2 * radius);
			if (impact < 0) continue;
			// Minecraft's damage formula without its exposure factor or armor: at distance 0 and
			// radius 3, impact is 1 and damage 43.
			entity.health = Math.max(0, entity.health - (float) ((impact * impact + impact) / 2 * 14 * radius + 1));
			server.out.printf("%s is hurt, health %.1f%n", entity.name, entity.health);
			if (entity.health == 0 && entities.remove(entity)) server.out.println(damageSource.getLocalizedDeathMessage(entity));
		}
	}
}
