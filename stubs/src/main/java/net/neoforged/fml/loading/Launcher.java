// Stand-in for FML: loads the mods on the class path, fires their registration events, and starts the client or data run.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import com.google.gson.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.registries.VanillaRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Bootstrap;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.fml.common.*;

/**
 * Loads the mods in one pass: mod buses, bootstrap, constructors, subscribers, one RegisterEvent
 * per registry, tags, attributes, spawn placements and, on the client, renderers; FML spreads this
 * over separate lifecycle stages.
 */
public final class Launcher {
	private static IEventBus modBus;
	public static void main(String[] args) {
		String mode = args.length > 0 ? args[0] : "";
		if (mode.equals("client") && args.length == 1) {
			load(Dist.CLIENT);
			report();
		} else if (mode.equals("data") && args.length == 2) {
			System.exit(runData(Path.of(args[1])));
		} else {
			System.err.println("Usage: Launcher client | Launcher data <folder>");
			System.exit(2);
		}
	}
	public static int runData(Path folder) {
		try {
			load(Dist.CLIENT);
			DataGenerator generator = new DataGenerator(folder);
			post(new GatherDataEvent.Client(generator, CompletableFuture.completedFuture(VanillaRegistries.createLookup())));
			int written = generator.run();
			System.out.println("Data run wrote " + written + " files to " + folder.toAbsolutePath());
			return 0;
		} catch (Throwable t) {
			System.err.println("Data run failed:");
			t.printStackTrace();
			return 1;
		}
	}
	private static void report() {
		for (MappedRegistry<?> registry : BuiltInRegistries.all()) {
			List<Identifier> ids = modIds(registry);
			if (!ids.isEmpty()) {
				System.out.println(registry.key().identifier() + " (" + ids.size() + "): " + ids);
			}
		}
		for (Identifier id : modIds(BuiltInRegistries.CREATIVE_MODE_TAB)) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
			System.out.println("tab " + id + ": title " + tab.getDisplayName().key() + ", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()));
			for (ItemStack stack : tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false))) {
				System.out.println("  " + stack.getCount() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
			}
		}
		for (Identifier id : modIds(BuiltInRegistries.ENTITY_TYPE)) {
			EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(id);
			System.out.println("entity " + id);
			AttributeSupplier attributes = DefaultAttributes.getSupplier(type);
			if (attributes != null) {
				attributes.values().entrySet().stream()
						.map(e -> "  attribute " + e.getKey().unwrapKey().map(k -> k.identifier().toString()).orElse("?") + " = " + e.getValue())
						.sorted().forEach(System.out::println);
			}
			SpawnPlacements.Data spawn = SpawnPlacements.getData(type);
			if (spawn != null) {
				System.out.println("  spawn " + spawn.placement() + " / " + spawn.heightmap() + " / " + RegisterSpawnPlacementsEvent.getOperation(type));
			}
			EntityRendererProvider<?> provider = EntityRenderers.providers().get(type);
			if (provider != null) {
				EntityRenderer<?> renderer = provider.create(new EntityRendererProvider.Context());
				String texture = renderer instanceof AbstractZombieRenderer<?> zombie ? " texture " + zombie.getTextureLocation() : "";
				System.out.println("  renderer " + renderer.getClass().getName() + texture);
			}
		}
	}
	private static List<Identifier> modIds(MappedRegistry<?> registry) {
		return registry.keySet().stream().filter(id -> ModList.get().isLoaded(id.getNamespace())).toList();
	}
	public static synchronized IEventBus load(Dist dist) {
		if (modBus != null) {
			return modBus;
		}
		try {
			List<ModFile> files = ModFile.all();
			if (files.isEmpty()) {
				throw new IllegalStateException("No " + ModFile.MODS_TOML + " on the class path");
			}
			for (ModFile file : files) {
				file.modIds().forEach(id -> ModList.get().add(new ModContainer(id, BusBuilder.builder().markerType(IModBusEvent.class).build())));
			}
			Bootstrap.bootStrap();
			List<Class<?>> classes = new ArrayList<>();
			for (ModFile file : files) {
				scan(file, classes);
			}
			for (Class<?> type : classes) {
				if (type.isAnnotationPresent(Mod.class)) {
					construct(type, container(type.getAnnotation(Mod.class).value()), dist);
				}
			}
			for (Class<?> type : classes) {
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
					// An empty modid finds no container here and throws, where FML falls back to
					// the mod that owns the class.
					container(subscriber.modid()).getEventBus().register(type);
				}
			}
			for (MappedRegistry<?> registry : BuiltInRegistries.all()) {
				post(new RegisterEvent(registry));
			}
			for (MappedRegistry<?> registry : BuiltInRegistries.all()) {
				bindTags(registry, files);
			}
			post(new EntityAttributeCreationEvent());
			post(new RegisterSpawnPlacementsEvent());
			if (dist == Dist.CLIENT) {
				post(new EntityRenderersEvent.RegisterRenderers());
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Loading the mods failed", e);
		}
		modBus = ModList.get().getMods().iterator().next().getEventBus();
		return modBus;
	}
	private static void post(Event event) {
		ModList.get().getMods().forEach(mod -> mod.getEventBus().post(event));
	}
	private static ModContainer container(String modId) {
		return ModList.get().getModContainerById(modId).orElseThrow(() -> new IllegalStateException("Unknown mod " + modId));
	}
	/**
	 * Uses the first public constructor and passes null for any parameter that is not IEventBus,
	 * ModContainer or Dist, where FML rejects a constructor it cannot fill.
	 */
	private static void construct(Class<?> type, ModContainer container, Dist dist) throws ReflectiveOperationException {
		Constructor<?> ctor = type.getConstructors()[0];
		Object[] args = new Object[ctor.getParameterCount()];
		for (int i = 0; i < args.length; i++) {
			Class<?> param = ctor.getParameterTypes()[i];
			args[i] = param == IEventBus.class ? container.getEventBus() : param == ModContainer.class ? container : param == Dist.class ? dist : null;
		}
		try {
			ctor.newInstance(args);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Constructing mod " + container.getModId() + " failed", e.getCause());
		}
	}
	private static void scan(ModFile file, List<Class<?>> out) throws IOException, ClassNotFoundException {
		try (Stream<Path> paths = Files.walk(file.root())) {
			for (Path path : paths.filter(p -> p.toString().endsWith(".class")).toList()) {
				String bytes = new String(Files.readAllBytes(path), StandardCharsets.ISO_8859_1);
				if (bytes.contains("Lnet/neoforged/fml/common/Mod;") || bytes.contains("Lnet/neoforged/fml/common/EventBusSubscriber;")) {
					String name = file.root().relativize(path).toString().replace('/', '.');
					out.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
				}
			}
		}
	}
	/**
	 * Reads only the mods' data folders, once at load; vanilla also merges game and datapack tags
	 * on each reload and honours replace, which is ignored here, so every file adds to its tag.
	 */
	private static <T> void bindTags(MappedRegistry<T> registry, List<ModFile> files) throws IOException {
		Map<Identifier, List<String>> raw = new LinkedHashMap<>();
		for (ModFile file : files) {
			Path data = file.root().resolve("data");
			if (!Files.isDirectory(data)) {
				continue;
			}
			try (Stream<Path> namespaces = Files.list(data)) {
				for (Path namespace : namespaces.toList()) {
					Path dir = namespace.resolve("tags").resolve(Registries.elementsDirPath(registry.key()));
					if (!Files.isDirectory(dir)) {
						continue;
					}
					try (Stream<Path> jsons = Files.walk(dir)) {
						for (Path json : jsons.filter(p -> p.toString().endsWith(".json")).toList()) {
							String path = dir.relativize(json).toString().replace('\\', '/');
							String ns = namespace.getFileName().toString();
							List<String> values = raw.computeIfAbsent(Identifier.fromNamespaceAndPath(ns, path.substring(0, path.length() - 5)), k -> new ArrayList<>());
							// Each entry must be a string; an object entry with id and required,
							// allowed in vanilla tag files, makes getAsString throw.
							for (JsonElement value : JsonParser.parseString(Files.readString(json)).getAsJsonObject().getAsJsonArray("values")) {
								values.add(value.getAsString());
							}
						}
					}
				}
			}
		}
		Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();
		raw.keySet().forEach(id -> tags.put(TagKey.create(registry.key(), id), resolve(registry, raw, id, new HashSet<>())));
		registry.bindTags(tags);
	}
	private static <T> List<Holder<T>> resolve(MappedRegistry<T> registry, Map<Identifier, List<String>> raw, Identifier tag, Set<Identifier> seen) {
		List<Holder<T>> holders = new ArrayList<>();
		if (seen.add(tag)) {
			for (String value : raw.getOrDefault(tag, List.of())) {
				// An unknown id or tag adds nothing here, and neither does a tag met earlier in
				// the same lookup, where vanilla fails a tag with a missing required reference.
				List<? extends Holder<T>> found = value.startsWith("#")
						? resolve(registry, raw, Identifier.parse(value.substring(1)), seen)
						: registry.get(Identifier.parse(value)).stream().toList();
				found.stream().filter(h -> !holders.contains(h)).forEach(holders::add);
			}
		}
		return holders;
	}
}
