// Stand-in for Minecraft's Component: a chat text, here translatable keys with a style.
package net.minecraft.network.chat;

public interface Component {
	String key();
	Style getStyle();
	static MutableComponent translatable(String key) {
		return new MutableComponent(key, Style.EMPTY);
	}
	static MutableComponent empty() {
		return new MutableComponent("", Style.EMPTY);
	}
}