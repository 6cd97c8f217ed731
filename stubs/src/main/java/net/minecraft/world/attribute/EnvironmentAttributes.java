// Stand-in for Minecraft's EnvironmentAttributes: the game's attributes the mod sets, registered under minecraft:.
package net.minecraft.world.attribute;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

/**
 * Registers only nine of the game's environment attributes, each built with just a type and a
 * default value and none of the game builder's other settings.
 */
public final class EnvironmentAttributes {
	public static final EnvironmentAttribute<Integer> SKY_COLOR = register("visual/sky_color", AttributeTypes.RGB_COLOR, 0);
	public static final EnvironmentAttribute<Integer> FOG_COLOR = register("visual/fog_color", AttributeTypes.RGB_COLOR, 0);
	public static final EnvironmentAttribute<Integer> AMBIENT_LIGHT_COLOR = register("visual/ambient_light_color", AttributeTypes.RGB_COLOR, 0);
	public static final EnvironmentAttribute<Integer> BLOCK_LIGHT_TINT = register("visual/block_light_tint", AttributeTypes.RGB_COLOR, 0xFFFFFF);
	public static final EnvironmentAttribute<Float> FOG_END_DISTANCE = register("visual/fog_end_distance", AttributeTypes.FLOAT, 1024.0F);
	public static final EnvironmentAttribute<List<AmbientParticle>> AMBIENT_PARTICLES = register("visual/ambient_particles", AttributeTypes.AMBIENT_PARTICLES, List.of());
	public static final EnvironmentAttribute<BedRule> BED_RULE = register("gameplay/bed_rule", AttributeTypes.BED_RULE, BedRule.CAN_SLEEP);
	public static final EnvironmentAttribute<Float> MUSIC_VOLUME = register("audio/music_volume", AttributeTypes.FLOAT, 1.0F);
	public static final EnvironmentAttribute<BackgroundMusic> BACKGROUND_MUSIC = register("audio/background_music", AttributeTypes.BACKGROUND_MUSIC, BackgroundMusic.EMPTY);
	private static <T> EnvironmentAttribute<T> register(String path, AttributeType<T> type, T defaultValue) {
		return Registry.register(BuiltInRegistries.ENVIRONMENT_ATTRIBUTE, Identifier.withDefaultNamespace(path), EnvironmentAttribute.builder(type).defaultValue(defaultValue).build());
	}
}
