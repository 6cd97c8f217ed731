// Stand-in for Minecraft's BuiltInRegistries: the registries that code fills at load.
package net.minecraft.core.registries;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.attribute.EnvironmentAttribute;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Holds only these nine registries, so get gives empty for any other key, such as mob effects,
 * which the game registers built in.
 */
public final class BuiltInRegistries {
	private static final Map<Identifier, MappedRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	/**
	 * Typed as a plain MappedRegistry here, while the game's block and item registries are
	 * defaulted ones that fall back to air.
	 */
	public static final MappedRegistry<Block> BLOCK = create(Registries.BLOCK);
	public static final MappedRegistry<EntityType<? extends Entity>> ENTITY_TYPE = create(Registries.ENTITY_TYPE);
	public static final MappedRegistry<Item> ITEM = create(Registries.ITEM);
	public static final MappedRegistry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);
	public static final MappedRegistry<EnvironmentAttribute<?>> ENVIRONMENT_ATTRIBUTE = create(Registries.ENVIRONMENT_ATTRIBUTE);
	public static final MappedRegistry<Feature<?>> FEATURE = create(Registries.FEATURE);
	public static final MappedRegistry<SoundEvent> SOUND_EVENT = create(Registries.SOUND_EVENT);
	public static final MappedRegistry<ParticleType<?>> PARTICLE_TYPE = create(Registries.PARTICLE_TYPE);
	public static final MappedRegistry<Attribute> ATTRIBUTE = create(Registries.ATTRIBUTE);
	private static <T> MappedRegistry<T> create(ResourceKey<? extends Registry<T>> key) {
		MappedRegistry<T> registry = new MappedRegistry<>(key);
		REGISTRIES.put(key.identifier(), registry);
		return registry;
	}
	public static Iterable<MappedRegistry<?>> all() {
		return REGISTRIES.values();
	}
	@SuppressWarnings("unchecked")
	public static <T> Optional<MappedRegistry<T>> get(ResourceKey<? extends Registry<? extends T>> key) {
		return Optional.ofNullable((MappedRegistry<T>) REGISTRIES.get(key.identifier()));
	}
}
