// Stand-in for Minecraft's ModelTemplates: the model templates the mod names.
package net.minecraft.client.data.models.model;

import java.util.List;

import net.minecraft.resources.Identifier;

public final class ModelTemplates {
	public static final ModelTemplate CUBE_ALL = create("minecraft:block/cube_all", TextureSlot.ALL);
	public static final ModelTemplate FLAT_ITEM = create("minecraft:item/generated", TextureSlot.LAYER0);
	public static ModelTemplate create(String name, TextureSlot... slots) {
		return new ModelTemplate(Identifier.parse(name), List.of(slots));
	}
}