// Stand-in for Minecraft's Item: an item type with its components, used by players.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

import org.jspecify.annotations.Nullable;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Map<DataComponentType<?>, Object> components;
	private final @Nullable EntityType<?> spawnEggType;
	public Item(Properties properties) {
		// The id set on the properties is ignored here, while Minecraft requires one and fails to
		// build an item without it.
		this.components = Map.copyOf(properties.components);
		this.spawnEggType = properties.spawnEggType;
	}
	@SuppressWarnings("unchecked")
	public <T> @Nullable T getComponent(DataComponentType<T> type) {
		return (T) components.get(type);
	}
	public @Nullable EntityType<?> getSpawnEggType() {
		return spawnEggType;
	}
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}
	public ItemStack getDefaultInstance() {
		return new ItemStack(this);
	}
	@Override
	public Item asItem() {
		return this;
	}
	public static class Properties {
		private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
		private @Nullable ResourceKey<Item> id;
		private @Nullable EntityType<?> spawnEggType;
		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}
		public Properties spawnEgg(EntityType<?> type) {
			this.spawnEggType = type;
			return this;
		}
		public <T> Properties component(DataComponentType<T> type, T value) {
			components.put(type, value);
			return this;
		}
	}
}
