// Stand-in for Minecraft's LootItem: a loot entry of one item, with its conditions and functions as JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public final class LootItem {
	public static Builder lootTableItem(ItemLike item) {
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:item");
		json.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
		return new Builder(json);
	}
	public static final class Builder {
		private final JsonObject json;
		private Builder(JsonObject json) {
			this.json = json;
		}
		public Builder when(JsonObject condition) {
			return append("conditions", condition);
		}
		public Builder apply(JsonObject function) {
			return append("functions", function);
		}
		/**
		 * Chained calls nest two-child alternatives entries, where Minecraft's alternatives
		 * builder appends to one flat children list.
		 */
		public Builder otherwise(Builder other) {
			JsonArray children = new JsonArray();
			children.add(json);
			children.add(other.json);
			JsonObject alternatives = new JsonObject();
			alternatives.addProperty("type", "minecraft:alternatives");
			alternatives.add("children", children);
			return new Builder(alternatives);
		}
		public JsonObject toJson() {
			return json;
		}
		private Builder append(String key, JsonObject value) {
			if (!json.has(key)) {
				json.add(key, new JsonArray());
			}
			json.getAsJsonArray(key).add(value);
			return this;
		}
	}
}
