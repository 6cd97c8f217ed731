// Stand-in for Minecraft's ShapelessRecipeBuilder: a crafting_shapeless recipe; it needs a way to unlock it.
package net.minecraft.data.recipes;

import java.util.Locale;

import com.google.gson.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder {
	private final JsonArray ingredients = new JsonArray();
	private final JsonObject criteria = new JsonObject();
	private final RecipeCategory category;
	private final ItemLike result;
	private final int count;
	public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		this.category = category;
		this.result = result;
		this.count = count;
	}
	public ShapelessRecipeBuilder requires(ItemLike item, int quantity) {
		for (int i = 0; i < quantity; i++) {
			ingredients.add(BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
		}
		return this;
	}
	public ShapelessRecipeBuilder unlockedBy(String name, JsonObject criterion) {
		criteria.add(name, criterion);
		return this;
	}
	public void save(RecipeOutput output, String id) {
		// Criteria only gate saving here: they are checked for emptiness and never written, while
		// the game turns them into the recipe's unlock advancement.
		if (criteria.isEmpty()) {
			throw new IllegalStateException("No way of obtaining recipe " + id);
		}
		JsonObject resultJson = new JsonObject();
		resultJson.addProperty("id", BuiltInRegistries.ITEM.getKey(result.asItem()).toString());
		resultJson.addProperty("count", count);
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:crafting_shapeless");
		json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
		json.add("ingredients", ingredients);
		json.add("result", resultJson);
		output.accept(Identifier.parse(id), json);
	}
}
