// Stand-in for Minecraft's TexturedModel: a template with its textures, and providers of them per block.
package net.minecraft.client.data.models.model;

import java.util.function.*;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public record TexturedModel(TextureMapping mapping, ModelTemplate template) {
	public static final Provider CUBE = block -> new TexturedModel(TextureMapping.defaultTexture(block), ModelTemplates.CUBE_ALL);
	public TexturedModel updateTextures(Consumer<TextureMapping> updater) {
		updater.accept(mapping);
		return this;
	}
	@FunctionalInterface
	public interface Provider {
		TexturedModel get(Block block);
		default Provider updateTexture(Consumer<TextureMapping> updater) {
			return block -> get(block).updateTextures(updater);
		}
		default Identifier create(Block block, BiConsumer<Identifier, JsonObject> output) {
			return createWithSuffix(block, "", output);
		}
		default Identifier createWithSuffix(Block block, String suffix, BiConsumer<Identifier, JsonObject> output) {
			TexturedModel model = get(block);
			return model.template().create(ModelLocationUtils.getModelLocation(block, suffix), model.mapping(), output);
		}
	}
}