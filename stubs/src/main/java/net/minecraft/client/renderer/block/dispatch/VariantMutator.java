// Stand-in for Minecraft's VariantMutator: a change to a block state variant, such as a rotation.
package net.minecraft.client.renderer.block.dispatch;

import java.util.function.UnaryOperator;

public interface VariantMutator extends UnaryOperator<Variant> {
}