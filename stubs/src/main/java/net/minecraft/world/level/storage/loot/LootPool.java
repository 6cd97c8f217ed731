// Stand-in for Minecraft's LootPool: one roll over its entries.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

import net.minecraft.world.level.storage.loot.entries.LootItem;

/**
 * Writes one-roll pools, lacking Minecraft's setRolls, conditions and functions.
 */
public final class LootPool {
	public static Builder lootPool() {
		return new Builder();
	}
	public static final class Builder {
		private final JsonArray entries = new JsonArray();
		public Builder add(LootItem.Builder entry) {
			entries.add(entry.toJson());
			return this;
		}
		public JsonObject toJson() {
			JsonObject json = new JsonObject();
			json.addProperty("rolls", 1.0);
			json.add("entries", entries);
			return json;
		}
	}
}
