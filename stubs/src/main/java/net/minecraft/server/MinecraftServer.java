// Minecraft stand-in: the dedicated server, which runs the commands on standard input, one a line.
package net.minecraft.server;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import net.fabricmc.loader.Loader;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class MinecraftServer {
	public static final Map<String, JsonObject> DATA;
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	static {
		try {
			DATA = read("data");
			read("assets").forEach((path, json) -> {
				if (path.endsWith("/lang/en_us.json")) json.entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
			});
			Class.forName(Items.class.getName());
			Loader.initMods();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public final PrintStream out;
	public final ServerLevel level = new ServerLevel(this);
	private final Map<String, ServerPlayer> players = new HashMap<>();
	private final Map<UUID, String> names = new HashMap<>();
	private final List<CustomRecipe> recipes = new ArrayList<>();
	private int joined;

	public interface PlayerList { ServerPlayer getPlayer(UUID id); }

	public interface Services { NameToIdCache nameToIdCache(); }

	public interface NameToIdCache { Optional<NameAndId> get(UUID id); }

	public record NameAndId(UUID id, String name) {}

	public MinecraftServer(PrintStream out) {
		this.out = out;
		DATA.forEach((path, json) -> {
			if (path.matches("[^/]+/recipe/.+")) recipes.add((CustomRecipe) known(BuiltInRegistries.RECIPE_SERIALIZER, json.get("type").getAsString()).codec().decode(json));
		});
	}

	public static void main(String[] args) {
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(new MinecraftServer(System.out)::run);
	}

	public PlayerList getPlayerList() { return id -> players.values().stream().filter(player -> player.getUUID().equals(id)).findAny().orElse(null); }
	public Services services() { return () -> id -> Optional.ofNullable(names.get(id)).map(name -> new NameAndId(id, name)); }

	public void run(String line) {
		String[] words = line.trim().split(" +", 3);
		try {
			ServerPlayer player = words[0].matches("leave|craft|give|eat") ? known(players, words[1]) : null;
			switch (words[0]) {
				case "tab" -> {
					CreativeModeTab tab = known(BuiltInRegistries.CREATIVE_MODE_TAB, words[1]);
					out.println(tab.getDisplayName() + ": " + tab.getDisplayItems().stream().map(item -> item.getName().getString()).collect(Collectors.joining(", ")));
				}
				case "join" -> {
					player = new ServerPlayer(words[1], 10 * joined++);
					players.put(player.name, player);
					level.entities.add(player);
					names.put(player.getUUID(), player.name);
				}
				case "leave" -> level.entities.remove(players.remove(player.name));
				case "craft" -> {
					List<ItemStack> grid = new ArrayList<>(Collections.nCopies(9, ItemStack.EMPTY));
					String[] ids = words[2].split(" +");
					for (int slot = 0; slot < ids.length; slot++) grid.set(slot, new ItemStack(known(BuiltInRegistries.ITEM, ids[slot])));
					CraftingInput input = new CraftingInput(grid);
					for (CustomRecipe recipe : recipes) {
						if (recipe.matches(input, level)) {
							// The result replaces whatever was in hand and the grid keeps its
							// items, unlike a crafting table, which uses the ingredients up.
							player.hand = recipe.assemble(input);
							player.hand.getItem().onCraftedBy(player.hand, player);
							out.println(player.name + " crafted " + player.hand.save());
							return;
						}
					}
					out.println("Nothing crafted");
				}
				case "give" -> {
					String[] item = words[2].split(" ", 2);
					ItemStack stack = new ItemStack(known(BuiltInRegistries.ITEM, item[0]));
					for (Map.Entry<String, JsonElement> component : JsonParser.parseString(item.length > 1 ? item[1] : "{}").getAsJsonObject().entrySet()) {
						DataComponentType<Object> type = (DataComponentType<Object>) known(BuiltInRegistries.DATA_COMPONENT_TYPE, component.getKey());
						stack.set(type, type.codec().decode(component.getValue()));
					}
					out.println(player.name + " got " + (player.hand = stack).save());
				}
				case "eat" -> {
					if (player.hand.isEmpty() || player.hand.getItem().properties.consumable == null) throw new IllegalArgumentException("Nothing to eat");
					out.println(player.name + " eats " + player.hand.getHoverName());
					player.hand = player.hand.finishUsingItem(level, player);
				}
				case "tick" -> {
					for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
						// A tick here only counts down mob effects; a Minecraft server tick also
						// moves entities and runs the world.
						for (LivingEntity entity : List.copyOf(level.entities)) entity.activeEffects.values().removeIf(effect -> !effect.tick(level, entity));
					}
				}
				default -> throw new IllegalArgumentException("Unknown command " + words[0]);
			}
		} catch (RuntimeException e) {
			out.println("Error: " + String.valueOf(e.getMessage()).split("\n")[0]);
		}
	}

	private static Map<String, JsonObject> read(String folder) throws Exception {
		Map<String, JsonObject> files = new HashMap<>();
		for (URL url : Collections.list(ClassLoader.getSystemResources(folder))) {
			String[] jar = url.toString().split("!/");
			Path root = jar.length > 1 ? FileSystems.newFileSystem(Path.of(URI.create(jar[0].substring(4)))).getPath(folder) : Path.of(url.toURI());
			for (Path path : (Iterable<Path>) Files.walk(root).filter(path -> path.toString().endsWith(".json"))::iterator) {
				files.put(root.relativize(path).toString(), JsonParser.parseString(Files.readString(path)).getAsJsonObject());
			}
		}
		return files;
	}

	private static <T> T known(Map<?, T> values, String id) {
		return Optional.ofNullable(values.get(values instanceof Registry ? Identifier.parse(id) : id)).orElseThrow(() -> new IllegalArgumentException("Unknown " + id));
	}
}
