// Stand-in for Minecraft's RecipeProvider: builds recipes into an output; its Runner writes them to data/<ns>/recipe/<path>.json.
package net.minecraft.data.recipes;

import java.util.concurrent.CompletableFuture;

import com.google.gson.*;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
	protected final RecipeOutput output;
	protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
		this.output = output;
	}
	protected abstract void buildRecipes();
	public ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
		return shapeless(category, result, 1);
	}
	public ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
		return new ShapelessRecipeBuilder(category, result, count);
	}
	protected static String getHasName(ItemLike item) {
		return "has_" + BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
	}
	protected JsonObject has(ItemLike item) {
		return JsonParser.parseString("{trigger: 'minecraft:inventory_changed', conditions: {items: [{items: '%s'}]}}"
				.formatted(BuiltInRegistries.ITEM.getKey(item.asItem()))).getAsJsonObject();
	}
	public abstract static class Runner implements DataProvider {
		private final PackOutput.PathProvider pathProvider;
		private final CompletableFuture<HolderLookup.Provider> registries;
		protected Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
			this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
			this.registries = registries;
		}
		protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);
		@Override
		public CompletableFuture<?> run(CachedOutput output) {
			// Each recipe is written as is, with no duplicate id check and no unlock advancement,
			// both of which the game's Runner adds.
			return registries.thenAccept(lookup -> createRecipeProvider(lookup, (id, recipe) -> DataProvider.saveStable(output, recipe, pathProvider.json(id)).join()).buildRecipes());
		}
	}
}
