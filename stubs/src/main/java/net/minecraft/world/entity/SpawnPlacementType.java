// Stand-in for Minecraft's SpawnPlacementType: where natural spawns may stand.
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}