// Stand-in for Minecraft's SoundType: the named sound sets blocks use.
package net.minecraft.world.level.block;

public record SoundType(String name) {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType GLASS = new SoundType("glass");
	public static final SoundType GLOW_LICHEN = new SoundType("glow_lichen");
	public static final SoundType TUFF = new SoundType("tuff");
}