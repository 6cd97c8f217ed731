// Stand-in for Minecraft's OreConfiguration: the states an ore vein puts where its rule tests match, and the vein size.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public record OreConfiguration(List<TargetBlockState> targets, int size) implements FeatureConfiguration {
	public OreConfiguration(RuleTest target, BlockState state, int size) {
		this(List.of(new TargetBlockState(target, state)), size);
	}
	public record TargetBlockState(RuleTest target, BlockState state) {
		private static final Codec<BlockState> STATE = Codec.of(state -> {
			JsonObject json = new JsonObject();
			json.addProperty("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
			JsonObject properties = new JsonObject();
			state.getValues().forEach((property, value) -> properties.addProperty(property.getName(), value.toString()));
			json.add("Properties", properties);
			return json;
		}, json -> {
			Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(json.getAsJsonObject().get("Name").getAsString()));
			if (block == null) {
				throw new JsonParseException("Unknown block in " + json);
			}
			BlockState state = block.defaultBlockState();
			JsonObject properties = json.getAsJsonObject().getAsJsonObject("Properties");
			for (Map.Entry<String, JsonElement> entry : properties == null ? Set.<Map.Entry<String, JsonElement>>of() : properties.entrySet()) {
				Property<?> property = state.getValues().keySet().stream().filter(p -> p.getName().equals(entry.getKey())).findFirst().orElseThrow(() -> new JsonParseException("Unknown property " + entry.getKey()));
				state = withValue(state, property, entry.getValue().getAsString());
			}
			return state;
		});
		public static final Codec<TargetBlockState> CODEC = RecordCodecBuilder.create(instance -> instance.group(
				RuleTest.CODEC.fieldOf("target").forGetter(TargetBlockState::target),
				STATE.fieldOf("state").forGetter(TargetBlockState::state)
		).apply(instance, TargetBlockState::new));
		private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String value) {
			return state.setValue(property, property.getPossibleValues().stream().filter(v -> v.toString().equals(value)).findFirst().orElseThrow(() -> new JsonParseException("Bad value " + value + " for " + property)));
		}
	}
}