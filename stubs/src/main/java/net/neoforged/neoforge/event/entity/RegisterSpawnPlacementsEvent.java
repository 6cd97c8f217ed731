// Stand-in for NeoForge's RegisterSpawnPlacementsEvent: mods give their entity types spawn rules.
package net.neoforged.neoforge.event.entity;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

import org.jspecify.annotations.Nullable;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
	private static final Map<EntityType<?>, Operation> OPERATIONS = new HashMap<>();
	@SuppressWarnings("unchecked")
	public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacementType placementType, Heightmap.Types heightmap,
			SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		SpawnPlacements.Data old = SpawnPlacements.getData(entityType);
		SpawnPlacements.SpawnPredicate<T> joined = predicate;
		if (old != null && operation != Operation.REPLACE) {
			SpawnPlacements.SpawnPredicate<T> first = (SpawnPlacements.SpawnPredicate<T>) old.predicate();
			joined = (type, level, reason, pos, random) -> operation == Operation.AND
					? first.test(type, level, reason, pos, random) && predicate.test(type, level, reason, pos, random)
					: first.test(type, level, reason, pos, random) || predicate.test(type, level, reason, pos, random);
		}
		SpawnPlacements.register(entityType, placementType, heightmap, joined);
		OPERATIONS.put(entityType, operation);
	}
	public static @Nullable Operation getOperation(EntityType<?> entityType) {
		return OPERATIONS.get(entityType);
	}
	public enum Operation {
		REPLACE,
		AND,
		OR
	}
}