// Stand-in for Minecraft's Variant: a model in a block state, with its x and y rotations in degrees.
package net.minecraft.client.renderer.block.dispatch;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public record Variant(Identifier model, int x, int y) {
	public Variant with(VariantMutator mutator) {
		return mutator.apply(this);
	}
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("model", model.toString());
		if (x != 0) {
			json.addProperty("x", x);
		}
		if (y != 0) {
			json.addProperty("y", y);
		}
		return json;
	}
}