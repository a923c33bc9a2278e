package brarafen.tasty_tnt;

import static brarafen.tasty_tnt.component.GunpowderComponent.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import brarafen.tasty_tnt.damage.PoppingDamageSource;
import io.netty.buffer.*;
import java.io.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class TastyTntTest {
    static final String ALEX = UUID.nameUUIDFromBytes("OfflinePlayer:Alex".getBytes()).toString();
    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    final MinecraftServer server = new MinecraftServer(new PrintStream(output, true));

    /**
     * Reset first so the result holds only these commands' output; a single command cannot contain
     * a semicolon.
     */
    String run(String commands) {
        output.reset();
        Arrays.stream(commands.split(";")).forEach(server::run);
        return output.toString();
    }

    @Test
    void loadingRegistersTheModsParts() {
        assertNotNull(DATA_COMPONENT_TYPE.get(Tasty_tnt.id("gunpowder")));
        assertNotNull(RECIPE_SERIALIZER.get(Tasty_tnt.id("tasty_food")));
        assertNotNull(MOB_EFFECT.get(Tasty_tnt.id("jump_jump")));
        assertNotNull(ITEM.get(Tasty_tnt.id("popping_candy")));
        assertNotNull(CREATIVE_MODE_TAB.get(Tasty_tnt.id("tasty_tnt")));
    }

    @Test
    void creativeTabs() {
        assertEquals("Tasty TNT: Gunpowder, Popping Candy\nFood & Drinks: Apple, Bread, Popping Candy\n", run("tab tasty_tnt:tasty_tnt;tab food_and_drinks"));
    }

    @Test
    void craftingRecordsCountAndCrafter() {
        // An apple with three gunpowder must save a stack whose gunpowder component has count 3
        // and Alex's UUID as crafter.
        assertTrue(run("join Alex;craft Alex apple gunpowder gunpowder gunpowder").endsWith("{\"count\":3,\"crafter\":\"" + ALEX + "\"}}}\n"));
    }

    @Test
    void recipeWantsOneFoodAndOneToEightGunpowder() {
        run("join Alex");
        // Two foods, no gunpowder, popping candy as the food, and nine gunpowder with no food must
        // each craft nothing.
        for (String grid : List.of("apple bread gunpowder", "apple", "tasty_tnt:popping_candy gunpowder", "gunpowder ".repeat(9))) {
            assertEquals("Nothing crafted\n", run("craft Alex " + grid), grid);
        }
    }

    @Test
    void eatingExplodes() {
        // Count 3 gives radius 3.0, the blast takes Alex's 20 health to 0, and the death message
        // names the food and its crafter.
        assertTrue(run("join Alex;craft Alex apple gunpowder gunpowder gunpowder;eat Alex")
                .endsWith("radius 3.0, TNT\nAlex is hurt, health 0.0\nAlex exploded eating Apple made by Alex\n"));
    }

    @Test
    void crafterNameFromNameCacheElseNone() {
        String eat = ";join Steve;give Steve apple {\"tasty_tnt:gunpowder\":{\"count\":8,\"crafter\":\"%s\"}};eat Steve";
        // Alex has left, yet the server's UUID-to-name map still holds him, so the message names
        // him.
        assertTrue(run(("join Alex;leave Alex" + eat).formatted(ALEX)).endsWith("Steve exploded eating Apple made by Alex\n"));
        // A random UUID is in no cache, so the crafter part is dropped.
        assertTrue(run(eat.formatted(UUID.randomUUID())).endsWith("Steve exploded eating Apple\n"));
    }

    @Test
    void deathMessageWithACrafterButNoFoodIsThePlainOne() {
        // The eating tests show the messages that name a food.
        PoppingDamageSource source = new PoppingDamageSource(null, null, null, Component.literal("Steve"));
        assertEquals("Alex popped", source.getLocalizedDeathMessage(new ServerPlayer("Alex", 0)).getString());
    }

    @Test
    void gunpowderComponentCodecs() {
        var crafted = of(3).withCrafter(UUID.fromString(ALEX));
        assertEquals(crafted, CODEC.decode(CODEC.encode(crafted)));
        assertEquals(of(8), CODEC.decode(CODEC.encode(of(8))));
        assertEquals("{\"count\":8}", CODEC.encode(of(8)).toString());
        // Counts 0 and 9 encode but fail on decode, bounding count to 1 through 8.
        assertThrows(IllegalArgumentException.class, () -> CODEC.decode(CODEC.encode(of(0))));
        assertThrows(IllegalArgumentException.class, () -> CODEC.decode(CODEC.encode(of(9))));
        ByteBuf buffer = Unpooled.buffer();
        STREAM_CODEC.encode(buffer, crafted);
        assertEquals(crafted, STREAM_CODEC.decode(buffer));
    }

    @Test
    void poppingCandyPopsEverySecondFor200Ticks() {
        run("join Steve;give Steve tasty_tnt:popping_candy;eat Steve");
        // Ten pops in 200 ticks means one every 20 ticks, each a radius 0.1 explosion.
        assertEquals("Explosion at 0.00 0.73 0.00, radius 0.1, TRIGGER\n".repeat(10), run("tick 200"));
        assertTrue(server.level.entities.get(0).activeEffects.isEmpty());
    }

    @Test
    void popIntervalHalvesPerAmplifierDownToEveryTick() {
        var effect = TastyTntMobEffects.JUMP_JUMP.value();
        // Amplifier 2 halves the 20-tick interval twice to 5 ticks: duration 15 is a multiple and
        // pops, 14 is not.
        assertTrue(effect.shouldApplyEffectTickThisTick(15, 2) && !effect.shouldApplyEffectTickThisTick(14, 2));
        assertTrue(effect.shouldApplyEffectTickThisTick(7, 5) && effect.shouldApplyEffectTickThisTick(7, 32));
    }
}
