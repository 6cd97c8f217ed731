// Stand-in for Minecraft's BiomeTags: the game's biome tag keys that the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
	public static final TagKey<Biome> IS_OVERWORLD = TagKey.create(Registries.BIOME, Identifier.withDefaultNamespace("is_overworld"));
}