// Stand-in for Minecraft's BlockState: a block plus its property values, passing the host's calls to the block.
package net.minecraft.world.level.block.state;

import com.google.gson.*;
import com.mojang.serialization.Codec;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public final class BlockState {
	/**
	 * This codec writes and reads only a JSON object with Name and Properties, and it throws on an
	 * unknown block, property or value instead of returning an error result as Minecraft's codecs
	 * do.
	 */
	public static final Codec<BlockState> CODEC = Codec.of(state -> {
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
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}
	public Block getBlock() {
		return block;
	}
	public boolean is(Block other) {
		return block == other;
	}
	public boolean is(Holder<Block> holder) {
		return holder.value() == block;
	}
	public boolean is(TagKey<Block> tag) {
		return block.builtInRegistryHolder().is(tag);
	}
	public boolean isAir() {
		return block.properties().isAir;
	}
	public boolean isSolid() {
		// Decided here from the air, liquid and collision flags, whereas Minecraft works it out
		// from the block's collision shape unless the block forces it.
		return !block.properties().isAir && !block.properties().liquid && block.properties().hasCollision;
	}
	public FluidState getFluidState() {
		return block.getFluidState(this);
	}
	public int getLightEmission() {
		return block.properties().lightEmission.applyAsInt(this);
	}
	public boolean isRandomlyTicking() {
		return block.properties().isRandomlyTicking;
	}
	public Map<Property<?>, Comparable<?>> getValues() {
		return values;
	}
	public boolean hasProperty(Property<?> property) {
		return values.containsKey(property);
	}
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		}
		return (T) values.get(property);
	}
	/**
	 * Any value is stored here, even one outside getPossibleValues, which Minecraft rejects with
	 * an exception, and each call builds a new state instead of returning a shared one.
	 */
	public <T extends Comparable<T>> BlockState setValue(Property<T> property, T value) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		}
		Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
		copy.put(property, value);
		return new BlockState(block, copy);
	}
	public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
		block.randomTick(this, level, pos, random);
	}
	public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		block.onPlace(this, level, pos, oldState, movedByPiston);
	}
	public void entityInside(Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier) {
		block.entityInside(this, level, pos, entity, effectApplier, true);
	}
	public BlockState updateShape(LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction directionToNeighbour, BlockPos neighbourPos, BlockState neighbourState, RandomSource random) {
		return block.updateShape(this, level, ticks, pos, directionToNeighbour, neighbourPos, neighbourState, random);
	}
	/**
	 * States are compared by value here, whereas Minecraft keeps one shared instance for each
	 * combination of values.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof BlockState other && other.block == block && other.values.equals(values);
	}
	@Override
	public int hashCode() {
		return System.identityHashCode(block) * 31 + values.hashCode();
	}
	@Override
	public String toString() {
		return "Block{" + block + "}" + (values.isEmpty() ? "" : values);
	}
	private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String value) {
		return state.setValue(property, property.getPossibleValues().stream().filter(v -> v.toString().equals(value)).findFirst().orElseThrow(() -> new JsonParseException("Bad value " + value + " for " + property)));
	}
}
