// Stand-in for Minecraft's AmbientParticle: a particle shown in the air with a probability.
package net.minecraft.world.attribute;

import net.minecraft.core.particles.ParticleOptions;

public record AmbientParticle(ParticleOptions particle, float probability) {
}