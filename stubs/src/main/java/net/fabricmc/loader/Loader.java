// Fabric Loader stand-in: an agent that boots the real Mixin, as its service, and runs the mods.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static IMixinTransformerFactory transformerFactory;

	private record Key(String name) implements IPropertyKey {}

	public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
		// Mixin's start-up lines on System.out would corrupt Surefire's channel.
		PrintStream out = System.out;
		System.setOut(System.err);
		System.setProperty("mixin.service", Loader.class.getName());
		MixinBootstrap.init();
		// Each mixins entry must be a plain string here; Fabric Loader also accepts objects naming
		// a config and an environment.
		for (JsonObject mod : mods()) mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		// Mixin applies configs only in the DEFAULT phase, which no launcher reaches here.
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = transformerFactory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || name.matches("(java|jdk|sun|org/spongepowered|org/objectweb|com/google|org/junit|org/apache/maven)/.*")) return null;
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable failure) {
					// The JVM would load the class unmixed and say nothing.
					failure.printStackTrace();
					return null;
				}
			}
		});
		System.setOut(out);
	}

	/** Runs each mod's main entrypoints, as at game start. */
	public static void initMods() throws Exception {
		for (JsonObject mod : mods()) {
			// Only main entrypoints run; Fabric Loader also runs the server or client ones for the
			// current side.
			for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
				((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
			}
		}
	}

	private static List<JsonObject> mods() throws IOException {
		List<JsonObject> mods = new ArrayList<>();
		// Every fabric.mod.json on the system class path counts, with no dependency or version
		// checks, which Fabric Loader makes.
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) mods.add(JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject());
		return mods;
	}

	public String getName() { return "Fabric stand-in"; }
	public boolean isValid() { return true; }
	protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name); }
	public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, ClassLoader.getSystemClassLoader()); }
	public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
	public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(getProperty(key, defaultValue), null); }

	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory;
		super.offer(internal);
	}

	/**
	 * The transform flag is ignored and raw class-path bytes are read, though Mixin's interface
	 * asks for transformers to run when it is true.
	 */
	public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(name).accept(node, flags);
		return node;
	}
}
