// Stand-in for Minecraft's PlacementModifier: one step choosing where a placed feature goes.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}