// Stand-in for Minecraft's PackOutput: the output folder and the pack paths of each kind of file.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class PackOutput {
	private final Path root;
	public PackOutput(Path root) {
		this.root = root;
	}
	public PathProvider createPathProvider(Target target, String kind) {
		return new PathProvider(root.resolve(target.directory), kind);
	}
	public PathProvider createRegistryElementsPathProvider(ResourceKey<? extends Registry<?>> registry) {
		return createPathProvider(Target.DATA_PACK, Registries.elementsDirPath(registry));
	}
	public PathProvider createRegistryTagsPathProvider(ResourceKey<? extends Registry<?>> registry) {
		return createPathProvider(Target.DATA_PACK, "tags/" + Registries.elementsDirPath(registry));
	}
	public enum Target {
		DATA_PACK("data"), RESOURCE_PACK("assets");
		private final String directory;
		Target(String directory) {
			this.directory = directory;
		}
	}
	public record PathProvider(Path root, String kind) {
		public Path json(Identifier id) {
			return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
		}
	}
}