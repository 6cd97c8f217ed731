// Stand-in for Minecraft's MultiPartGenerator: a block state of parts, each applied while its property is true.
package net.minecraft.client.data.models.blockstates;

import java.util.Map;

import com.google.gson.*;

import net.minecraft.client.renderer.block.dispatch.Variant;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Each part here has exactly one condition on a single property; Minecraft's parts may combine
 * terms or have none.
 */
public record MultiPartGenerator(Block block, Map<BooleanProperty, Variant> parts) implements BlockModelDefinitionGenerator {
	@Override
	public JsonObject toJson() {
		JsonArray list = new JsonArray();
		parts.forEach((property, variant) -> {
			JsonObject when = new JsonObject();
			when.addProperty(property.getName(), "true");
			JsonObject part = new JsonObject();
			part.add("when", when);
			part.add("apply", variant.toJson());
			list.add(part);
		});
		JsonObject json = new JsonObject();
		json.add("multipart", list);
		return json;
	}
}
