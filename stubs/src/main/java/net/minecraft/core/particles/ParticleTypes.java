// Stand-in for Minecraft's ParticleTypes: the game's particles the mod shows, registered under minecraft:.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class ParticleTypes {
	public static final SimpleParticleType ASH = register("ash");
	public static final SimpleParticleType MYCELIUM = register("mycelium");
	public static final SimpleParticleType BUBBLE_POP = register("bubble_pop");
	private static SimpleParticleType register(String path) {
		return Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.withDefaultNamespace(path), new SimpleParticleType());
	}
}