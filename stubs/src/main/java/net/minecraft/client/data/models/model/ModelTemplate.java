// Stand-in for Minecraft's ModelTemplate: a parent model and the texture slots a child fills.
package net.minecraft.client.data.models.model;

import java.util.*;
import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public record ModelTemplate(Identifier parent, List<TextureSlot> requiredSlots) {
	public Identifier create(Identifier model, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
		JsonObject slots = new JsonObject();
		requiredSlots.forEach(slot -> slots.addProperty(slot.name().toLowerCase(Locale.ROOT), textures.get(slot).texture().toString()));
		JsonObject json = new JsonObject();
		json.addProperty("parent", parent.toString());
		json.add("textures", slots);
		output.accept(model, json);
		return model;
	}
}