// Stand-in for Minecraft's LootTable: the key type of loot tables, and a builder that writes a table's JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

import net.minecraft.resources.Identifier;

public final class LootTable {
	public static Builder lootTable() {
		return new Builder();
	}
	public static final class Builder {
		private final JsonArray pools = new JsonArray();
		public Builder withPool(LootPool.Builder pool) {
			pools.add(pool.toJson());
			return this;
		}
		public JsonObject toJson(Identifier paramSet) {
			JsonObject json = new JsonObject();
			json.addProperty("type", paramSet.toString());
			json.add("pools", pools);
			return json;
		}
	}
}