// Stand-in for Minecraft's resource and data packs: the JSON files under assets/ and data/ on the
// class path, by their paths below those folders.
package net.minecraft.server;

import com.google.gson.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public final class Resources {
  public static final Map<String, JsonObject> DATA = read("data");
  public static final Map<String, String> LANGUAGE = new HashMap<>();

  static {
    read("assets").forEach((path, json) -> {
      if (path.endsWith("/lang/en_us.json")) json.entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
    });
  }

  private static Map<String, JsonObject> read(String folder) {
    Map<String, JsonObject> files = new HashMap<>();
    try {
      for (URL url : Collections.list(ClassLoader.getSystemResources(folder))) {
        String[] jar = url.toString().split("!/");
        Path root = jar.length > 1 ? FileSystems.newFileSystem(Path.of(URI.create(jar[0].substring(4)))).getPath(folder) : Path.of(url.toURI());
        for (Path path : (Iterable<Path>) Files.walk(root).filter(path -> path.toString().endsWith(".json"))::iterator) {
          files.put(root.relativize(path).toString(), JsonParser.parseString(Files.readString(path)).getAsJsonObject());
        }
      }
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    return files;
  }
}
