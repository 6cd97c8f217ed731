// Stand-in for Minecraft's Material: a texture named by its id, as a model's textures give it.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

public record Material(Identifier texture) {
}