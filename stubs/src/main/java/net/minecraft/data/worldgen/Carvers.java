// Stand-in for Minecraft's Carvers: the keys of the game's carvers that the mod names.
package net.minecraft.data.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;

public final class Carvers {
	public static final ResourceKey<ConfiguredWorldCarver<?>> NETHER_CAVE = ResourceKey.create(Registries.CONFIGURED_CARVER, Identifier.withDefaultNamespace("nether_cave"));
}