// Stand-in for NeoForge's BiomeModifier: a data pack change to the game's biomes.
package net.neoforged.neoforge.common.world;

public interface BiomeModifier {
}