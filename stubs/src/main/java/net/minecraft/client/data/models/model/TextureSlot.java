// Stand-in for Minecraft's TextureSlot: a texture variable of a model, written as its lower-case name.
package net.minecraft.client.data.models.model;

public enum TextureSlot {
	ALL, LAYER0, LAYER1, LAYER2, PARTICLE
}