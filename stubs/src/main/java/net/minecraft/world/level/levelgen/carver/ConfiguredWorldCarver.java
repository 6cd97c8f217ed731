// Stand-in for Minecraft's ConfiguredWorldCarver: a cave carver; only the game's are named, by key.
package net.minecraft.world.level.levelgen.carver;

public final class ConfiguredWorldCarver<WC> {
}