// Stand-in for Minecraft's TextureMapping: the textures of a model by slot.
package net.minecraft.client.data.models.model;

import java.util.*;

import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;

public class TextureMapping {
	private final Map<TextureSlot, Material> slots = new EnumMap<>(TextureSlot.class);
	public TextureMapping put(TextureSlot slot, Material material) {
		slots.put(slot, material);
		return this;
	}
	/**
	 * Looks only at the slot itself; Minecraft's TextureMapping first falls back through the
	 * slot's parent slots before throwing.
	 */
	public Material get(TextureSlot slot) {
		Material material = slots.get(slot);
		if (material == null) {
			throw new IllegalStateException("No texture for slot " + slot);
		}
		return material;
	}
	public static TextureMapping defaultTexture(Block block) {
		return new TextureMapping().put(TextureSlot.ALL, getBlockTexture(block));
	}
	public static Material getBlockTexture(Block block) {
		return getBlockTexture(block, "");
	}
	public static Material getBlockTexture(Block block, String suffix) {
		return new Material(BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/").withSuffix(suffix));
	}
}
