// Stand-in for Minecraft's MultiVariant: the variants one block state may show.
package net.minecraft.client.data.models;

import java.util.List;

import net.minecraft.client.renderer.block.dispatch.Variant;

public record MultiVariant(List<Variant> variants) {
}