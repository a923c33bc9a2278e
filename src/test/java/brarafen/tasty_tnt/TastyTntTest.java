package brarafen.tasty_tnt;

import static org.junit.jupiter.api.Assertions.*;

import brarafen.tasty_tnt.component.GunpowderComponent;
import brarafen.tasty_tnt.damage.PoppingDamageSource;
import com.google.gson.JsonParser;
import io.netty.buffer.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import org.junit.jupiter.api.Test;

/** The jobs run through the stand-in server, with the mixins its agent applies. */
class TastyTntTest {
    static final UUID ALEX = UUID.nameUUIDFromBytes("OfflinePlayer:Alex".getBytes());
    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    final MinecraftServer server = new MinecraftServer(new PrintStream(output, true));

    String run(String... commands) {
        output.reset();
        Arrays.stream(commands).forEach(server::run);
        return output.toString();
    }

    @Test
    void loadingRegistersTheModsParts() {
        assertEquals(List.of("gunpowder", "tasty_food", "jump_jump", "popping_candy", "tasty_tnt"), List.of(BuiltInRegistries.DATA_COMPONENT_TYPE,
                BuiltInRegistries.RECIPE_SERIALIZER, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB).stream()
                .map(registry -> registry.keySet().stream().filter(id -> id.namespace().equals("tasty_tnt")).findAny().orElseThrow().path()).toList());
    }

    @Test
    void creativeTabs() {
        assertEquals("Tasty TNT: Gunpowder, Popping Candy\nFood & Drinks: Apple, Bread, Popping Candy\n",
                run("tab tasty_tnt:tasty_tnt", "tab minecraft:food_and_drinks"));
    }

    @Test
    void craftingRecordsCountAndCrafter() {
        assertTrue(run("join Alex", "craft Alex apple gunpowder gunpowder gunpowder").endsWith(":{\"count\":3,\"crafter\":\"" + ALEX + "\"}}}\n"));
    }

    @Test
    void recipeTakesOneFoodAndOneToEightGunpowder() {
        run("join Alex");
        assertTrue(run("craft Alex bread" + " gunpowder".repeat(8)).contains(":{\"count\":8,"));
        for (String grid : List.of("apple bread gunpowder", "apple", "tasty_tnt:popping_candy gunpowder", "gunpowder ".repeat(9))) {
            assertEquals("Nothing crafted\n", run("craft Alex " + grid));
        }
    }

    @Test
    void eatingExplodes() {
        assertTrue(run("join Alex", "craft Alex apple gunpowder gunpowder gunpowder", "eat Alex")
                .endsWith("Explosion at 0.00 1.62 0.00, radius 3.0, TNT\nAlex is hurt, health 0.0\nAlex exploded eating Apple made by Alex\n"));
        assertTrue(run("join Steve", "give Steve apple {\"tasty_tnt:gunpowder\":{\"count\":1}}", "eat Steve").endsWith("Steve is hurt, health 17.4\n"));
        assertTrue(run("give Steve apple", "eat Steve").endsWith("Steve eats Apple\n"));
        assertTrue(run("give Steve apple {\"tasty_tnt:gunpowder\":{\"count\":9}}").startsWith("Error: Value 9"));
    }

    @Test
    void crafterNameFromPlayerListElseNameCacheElseNone() {
        String eat = "join Steve\ngive Steve apple {\"tasty_tnt:gunpowder\":{\"count\":8,\"crafter\":\"%s\"}}\neat Steve";
        assertTrue(run(("join Alex\n" + eat).formatted(ALEX).split("\n")).endsWith("Steve exploded eating Apple made by Alex\n"));
        assertTrue(run(("leave Alex\n" + eat).formatted(ALEX).split("\n")).endsWith("Steve exploded eating Apple made by Alex\n"));
        assertTrue(run(eat.formatted(UUID.randomUUID()).split("\n")).endsWith("Steve exploded eating Apple\n"));
    }

    @Test
    void deathMessageBranches() {
        Holder<DamageType> type = new Holder<>(new DamageType("popping"));
        Component apple = Component.literal("Apple"), steve = Component.literal("Steve");
        ServerPlayer alex = new ServerPlayer("Alex", 0);
        assertEquals("Alex exploded eating Apple made by Steve", new PoppingDamageSource(type, alex, apple, steve).getLocalizedDeathMessage(alex).getString());
        assertEquals("Alex exploded eating Apple", new PoppingDamageSource(type, alex, apple, null).getLocalizedDeathMessage(alex).getString());
        assertEquals("Alex popped", new PoppingDamageSource(type, alex, null, steve).getLocalizedDeathMessage(alex).getString());
    }

    @Test
    void gunpowderComponentCodecs() {
        GunpowderComponent crafted = GunpowderComponent.of(3).withCrafter(ALEX);
        assertEquals(crafted, GunpowderComponent.CODEC.decode(GunpowderComponent.CODEC.encode(crafted)));
        assertEquals("{\"count\":8}", GunpowderComponent.CODEC.encode(GunpowderComponent.of(8)).toString());
        assertEquals(GunpowderComponent.of(8), GunpowderComponent.CODEC.decode(JsonParser.parseString("{\"count\":8}")));
        for (String count : List.of("0", "9")) {
            assertThrows(IllegalArgumentException.class, () -> GunpowderComponent.CODEC.decode(JsonParser.parseString("{\"count\":" + count + "}")));
        }
        ByteBuf buffer = Unpooled.buffer();
        GunpowderComponent.STREAM_CODEC.encode(buffer, crafted);
        assertEquals(crafted, GunpowderComponent.STREAM_CODEC.decode(buffer));
    }

    @Test
    void poppingCandyPopsEverySecondUntilTheEffectEnds() {
        run("join Steve", "give Steve tasty_tnt:popping_candy", "eat Steve");
        assertEquals("Explosion at 0.00 0.73 0.00, radius 0.1, TRIGGER\n".repeat(10), run("tick 200"));
        assertTrue(server.level.entities.get(0).activeEffects.isEmpty());
        assertEquals("", run("tick 20"));
    }

    @Test
    void popIntervalHalvesPerAmplifier() {
        MobEffect jumpJump = TastyTntMobEffects.JUMP_JUMP.value();
        assertTrue(jumpJump.shouldApplyEffectTickThisTick(40, 0) && !jumpJump.shouldApplyEffectTickThisTick(30, 0));
        assertTrue(jumpJump.shouldApplyEffectTickThisTick(15, 2) && !jumpJump.shouldApplyEffectTickThisTick(14, 2));
        assertTrue(jumpJump.shouldApplyEffectTickThisTick(7, 5) && jumpJump.shouldApplyEffectTickThisTick(7, 32));
    }
}
