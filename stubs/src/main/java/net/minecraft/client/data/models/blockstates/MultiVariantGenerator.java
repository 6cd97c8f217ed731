// Stand-in for Minecraft's MultiVariantGenerator: a block state of one variant list for every state.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.*;

import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.world.level.block.Block;

/**
 * Maps all states to one variant list, without the per-property dispatch Minecraft's generator
 * allows.
 */
public record MultiVariantGenerator(Block block, MultiVariant variants) implements BlockModelDefinitionGenerator {
	public static MultiVariantGenerator dispatch(Block block, MultiVariant variants) {
		return new MultiVariantGenerator(block, variants);
	}
	@Override
	public JsonObject toJson() {
		JsonArray list = new JsonArray();
		variants.variants().forEach(variant -> list.add(variant.toJson()));
		JsonObject byState = new JsonObject();
		byState.add("", list);
		JsonObject json = new JsonObject();
		json.add("variants", byState);
		return json;
	}
}
