// Stand-in for Minecraft's Style: italic and colour of a text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import org.jspecify.annotations.Nullable;

public record Style(@Nullable Boolean italic, @Nullable ChatFormatting color) {
	public static final Style EMPTY = new Style(null, null);
	public Style withItalic(boolean italic) {
		return new Style(italic, color);
	}
	public Style withColor(ChatFormatting color) {
		return new Style(italic, color);
	}
	public boolean isItalic() {
		return Boolean.TRUE.equals(italic);
	}
}