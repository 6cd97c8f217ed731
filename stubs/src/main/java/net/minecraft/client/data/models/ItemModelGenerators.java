// Stand-in for Minecraft's ItemModelGenerators: writes item models and gives each item its model.
package net.minecraft.client.data.models;

import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.model.*;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/**
 * Hands each item its bare model id, where Minecraft's generator passes a plain item model
 * wrapping that id.
 */
public class ItemModelGenerators {
	public final BiConsumer<Item, Identifier> itemModelOutput;
	public final BiConsumer<Identifier, JsonObject> modelOutput;
	public ItemModelGenerators(BiConsumer<Item, Identifier> itemModelOutput, BiConsumer<Identifier, JsonObject> modelOutput) {
		this.itemModelOutput = itemModelOutput;
		this.modelOutput = modelOutput;
	}
	public void generateFlatItem(Item item, ModelTemplate template) {
		Identifier model = ModelLocationUtils.getModelLocation(item);
		itemModelOutput.accept(item, template.create(model, new TextureMapping().put(TextureSlot.LAYER0, new Material(model)), modelOutput));
	}
}
