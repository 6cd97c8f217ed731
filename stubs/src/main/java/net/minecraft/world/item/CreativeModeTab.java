// Stand-in for Minecraft's CreativeModeTab: a titled tab whose contents and icon are built on demand.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component displayName;
	private final Supplier<ItemStack> iconGenerator;
	private final DisplayItemsGenerator displayItemsGenerator;
	private CreativeModeTab(Builder builder) {
		this.displayName = builder.displayName;
		this.iconGenerator = builder.iconGenerator;
		this.displayItemsGenerator = builder.displayItemsGenerator;
	}
	public static Builder builder() {
		return new Builder();
	}
	public Component getDisplayName() {
		return displayName;
	}
	public ItemStack getIconItem() {
		// The generator runs on every call; Minecraft builds the icon once and caches it.
		return iconGenerator.get();
	}
	public List<ItemStack> buildContents(ItemDisplayParameters parameters) {
		List<ItemStack> items = new ArrayList<>();
		// Duplicate items are kept here, whereas Minecraft throws when a tab adds the same stack
		// twice.
		displayItemsGenerator.accept(parameters, item -> items.add(new ItemStack(item.asItem())));
		return items;
	}
	public record ItemDisplayParameters(boolean hasPermissions) {
	}
	@FunctionalInterface
	public interface Output {
		void accept(ItemLike item);
	}
	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}
	public static class Builder {
		private Component displayName = Component.empty();
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
		private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> { };
		public Builder title(Component displayName) {
			this.displayName = displayName;
			return this;
		}
		public Builder icon(Supplier<ItemStack> iconGenerator) {
			this.iconGenerator = iconGenerator;
			return this;
		}
		public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) {
			this.displayItemsGenerator = displayItemsGenerator;
			return this;
		}
		public CreativeModeTab build() {
			return new CreativeModeTab(this);
		}
	}
}
