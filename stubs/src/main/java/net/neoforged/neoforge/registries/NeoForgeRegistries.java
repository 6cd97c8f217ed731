// Stand-in for NeoForge's NeoForgeRegistries: the keys of NeoForge's own registries that the mod names.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.world.BiomeModifier;

public final class NeoForgeRegistries {
	public static final class Keys {
		public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("neoforge", "biome_modifier"));
	}
}