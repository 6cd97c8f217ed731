// Stand-in for Minecraft's Bootstrap: loads the game's entries into the built-in registries.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.attribute.EnvironmentAttributes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;

public final class Bootstrap {
	private static boolean done;
	/**
	 * Only initializes these classes so their static fields register; the game's also freezes the
	 * registries.
	 */
	public static synchronized void bootStrap() {
		if (!done) {
			done = true;
			for (Class<?> holder : new Class<?>[] {Blocks.class, Items.class, EntityType.class, Attributes.class, SoundEvents.class, ParticleTypes.class, EnvironmentAttributes.class, Feature.class}) {
				try {
					Class.forName(holder.getName(), true, holder.getClassLoader());
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
