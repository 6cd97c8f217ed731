/*
 * Builds spawn placement data for the mod's entities and hands each type and its Data to a
 * consumer the caller supplies, so the caller decides where the data is stored.
 */
package com.blamejared.the_breach.world.entity;

import java.util.function.BiConsumer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;

public class TBSpawnPlacements {
    
    public static void init(BiConsumer<EntityType<?>, Data> map) {
        // Bleak spawns on the ground, placed against the highest motion-blocking block that is not
        // leaves, and is checked with the standard mob spawn rules.
        register(map, TBEntityTypes.BLEAK.get(), Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacementTypes.ON_GROUND, Mob::checkMobSpawnRules);
    }
    
    /**
     * The type parameter T makes the predicate match the entity type at compile time; Data then
     * keeps the predicate only as a wildcard.
     */
    private static <T extends Entity> void register(BiConsumer<EntityType<?>, Data> map, EntityType<T> type, Heightmap.Types heightMap, SpawnPlacementType placement, SpawnPlacements.SpawnPredicate<T> predicate) {
        map.accept(type, new Data(heightMap, placement, predicate));
    }
    
    public record Data(Heightmap.Types heightMap, SpawnPlacementType placement, SpawnPlacements.SpawnPredicate<?> predicate) {
    }
}
