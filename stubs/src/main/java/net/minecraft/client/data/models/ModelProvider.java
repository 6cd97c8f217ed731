// Stand-in for Minecraft's ModelProvider: writes assets/<ns>/blockstates, models and items for one mod.
package net.minecraft.client.data.models;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;

public class ModelProvider implements DataProvider {
	private final PackOutput output;
	private final String modId;
	public ModelProvider(PackOutput output, String modId) {
		this.output = output;
		this.modId = modId;
	}
	protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
	}
	@Override
	public CompletableFuture<?> run(CachedOutput cache) {
		PackOutput.PathProvider blockStates = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
		PackOutput.PathProvider models = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
		PackOutput.PathProvider items = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
		List<CompletableFuture<?>> writes = new ArrayList<>();
		// Minecraft's ModelProvider throws on a duplicate block state, model or item model and on
		// any missing one; this stub checks neither, and a later item model simply replaces the
		// earlier one.
		Map<Item, Identifier> itemModels = new LinkedHashMap<>();
		BiConsumer<Identifier, JsonObject> modelOutput = (id, json) -> writes.add(DataProvider.saveStable(cache, json, models.json(id)));
		registerModels(new BlockModelGenerators(state -> writes.add(DataProvider.saveStable(cache, state.toJson(), blockStates.json(BuiltInRegistries.BLOCK.getKey(state.block())))), modelOutput),
				new ItemModelGenerators(itemModels::put, modelOutput));
		for (Item item : BuiltInRegistries.ITEM) {
			if (item instanceof BlockItem blockItem && modId.equals(BuiltInRegistries.ITEM.getKey(item).getNamespace())) {
				itemModels.putIfAbsent(item, ModelLocationUtils.getModelLocation(blockItem.getBlock()));
			}
		}
		itemModels.forEach((item, model) -> {
			JsonObject reference = new JsonObject();
			reference.addProperty("type", "minecraft:model");
			reference.addProperty("model", model.toString());
			JsonObject json = new JsonObject();
			json.add("model", reference);
			writes.add(DataProvider.saveStable(cache, json, items.json(BuiltInRegistries.ITEM.getKey(item))));
		});
		return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
	}
	@Override
	public String getName() {
		return "Model Definitions - " + modId;
	}
}
