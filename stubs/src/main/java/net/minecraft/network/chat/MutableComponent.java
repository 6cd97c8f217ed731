// Stand-in for Minecraft's MutableComponent: a translatable key whose style can be changed.
package net.minecraft.network.chat;

public record MutableComponent(String key, Style getStyle) implements Component {
	public MutableComponent withStyle(Style style) {
		return new MutableComponent(key, style);
	}
}