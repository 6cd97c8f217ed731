// Stand-in for Minecraft's BlockModelGenerators: writes block models and block states through its two outputs.
package net.minecraft.client.data.models;

import java.util.*;
import java.util.function.*;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.blockstates.*;
import net.minecraft.client.data.models.model.*;
import net.minecraft.client.renderer.block.dispatch.*;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class BlockModelGenerators {
	public static final VariantMutator Y_ROT_90 = variant -> new Variant(variant.model(), variant.x(), 90);
	public static final VariantMutator Y_ROT_180 = variant -> new Variant(variant.model(), variant.x(), 180);
	public static final VariantMutator Y_ROT_270 = variant -> new Variant(variant.model(), variant.x(), 270);
	public final Consumer<BlockModelDefinitionGenerator> blockStateOutput;
	public final BiConsumer<Identifier, JsonObject> modelOutput;
	public BlockModelGenerators(Consumer<BlockModelDefinitionGenerator> blockStateOutput, BiConsumer<Identifier, JsonObject> modelOutput) {
		this.blockStateOutput = blockStateOutput;
		this.modelOutput = modelOutput;
	}
	public static MultiVariant variants(Variant... variants) {
		return new MultiVariant(List.of(variants));
	}
	public static Variant plainModel(Identifier model) {
		return new Variant(model, 0, 0);
	}
	public void createTrivialCube(Block block) {
		createTrivialBlock(block, TexturedModel.CUBE);
	}
	public void createTrivialBlock(Block block, TexturedModel.Provider provider) {
		blockStateOutput.accept(MultiVariantGenerator.dispatch(block, variants(plainModel(provider.create(block, modelOutput)))));
	}
	/**
	 * Adds a part for every direction, each shown only while its face is true; Minecraft's version
	 * skips faces the block lacks and also shows every face when none is set.
	 */
	public void createMultiface(Block block) {
		Identifier model = ModelLocationUtils.getModelLocation(block);
		Map<BooleanProperty, Variant> parts = new LinkedHashMap<>();
		for (Direction direction : Direction.values()) {
			int x = direction == Direction.UP ? 270 : direction == Direction.DOWN ? 90 : 0;
			int y = x != 0 ? 0 : ((int) direction.toYRot() + 180) % 360;
			parts.put(MultifaceBlock.getFaceProperty(direction), new Variant(model, x, y));
		}
		blockStateOutput.accept(new MultiPartGenerator(block, parts));
	}
}
