// Stand-in for Minecraft's SoundEvents: the game's sounds the mod plays, registered under minecraft:.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
	public static final SoundEvent TUFF_STEP = register("block.tuff.step");
	public static final SoundEvent ZOMBIE_AMBIENT = register("entity.zombie.ambient");
	public static final SoundEvent BUBBLE_POP = register("block.bubble_column.bubble_pop");
	private static SoundEvent register(String path) {
		Identifier id = Identifier.withDefaultNamespace(path);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, id, new SoundEvent(id));
	}
}