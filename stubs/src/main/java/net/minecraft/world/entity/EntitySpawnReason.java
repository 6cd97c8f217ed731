// Stand-in for Minecraft's EntitySpawnReason: why an entity was spawned.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	NATURAL, SPAWNER, SPAWN_ITEM_USE
}