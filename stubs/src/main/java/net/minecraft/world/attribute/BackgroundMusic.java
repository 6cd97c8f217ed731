// Stand-in for Minecraft's BackgroundMusic: the music tracks of a place; EMPTY has none.
package net.minecraft.world.attribute;

import java.util.List;

import net.minecraft.sounds.SoundEvent;

public record BackgroundMusic(List<SoundEvent> tracks) {
	public static final BackgroundMusic EMPTY = new BackgroundMusic(List.of());
}