/*
 * Generates block states, block models and item models for the mod's blocks and items. The ore
 * blocks share a layered template whose bottom layer and particle are fixed to the dismal base
 * texture, while each ore adds its own blur layer and top layer. The Dismal block gets a base cube
 * and five numbered cube models. Each numbered model is offered in four Y rotations through one
 * random-variant block state. Two helpers build a suffixed cube model and a plain variant that
 * points at such a model.
 */
package com.blamejared.the_breach.neoforge.data;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.world.item.TBItems;
import com.blamejared.the_breach.world.level.block.TBBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.client.renderer.block.dispatch.Variant;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;

public class TBModelProvider extends ModelProvider {

    public TBModelProvider(final PackOutput output) {
        super(output, "the_breach");
    }

    @Override
    protected void registerModels(final BlockModelGenerators blockModels, final ItemModelGenerators itemModels) {
        // The spawn egg gets a flat generated item model, not a model derived from a block.
        itemModels.generateFlatItem(TBItems.BLEAK_SPAWN_EGG.get(), ModelTemplates.FLAT_ITEM);

        // Layer 0 and the particle are fixed here, so every ore built from this provider shares
        // the dismal_base background. Layers 1 and 2 are left unset, and each use below must add
        // them through updateTexture, which returns a new provider so one ore's additions do not
        // carry over to the next.
        final TexturedModel.Provider templateOre = block -> new TexturedModel(TextureMapping.defaultTexture(block), ModelTemplates.create(TBConstants.sid("template_ore"), TextureSlot.LAYER0, TextureSlot.LAYER1, TextureSlot.LAYER2, TextureSlot.PARTICLE)).updateTextures(textureMapping -> {
            textureMapping.put(TextureSlot.LAYER0, new Material(TBConstants.id("block/dismal_base")));
            textureMapping.put(TextureSlot.PARTICLE, new Material(TBConstants.id("block/dismal_base")));
        });

        // Both the layer and the particle point at block/bright whatever block is passed, so this
        // provider yields the same textures for any block.
        final TexturedModel.Provider bright = block -> new TexturedModel(TextureMapping.defaultTexture(block), ModelTemplates.create(TBConstants.sid("template_bright"), TextureSlot.LAYER0, TextureSlot.PARTICLE)).updateTextures(textureMapping -> {
            textureMapping.put(TextureSlot.LAYER0, new Material(TBConstants.id("block/bright")));
            textureMapping.put(TextureSlot.PARTICLE, new Material(TBConstants.id("block/bright")));
        });

        // Collects every Dismal model variant. The loop below fills it, and it must be complete
        // before it is turned into the block state.
        final List<Variant> variantList = new ArrayList<>();

        // Ambiant uses the standard cube model with the texture named after the block.
        blockModels.createTrivialCube(TBBlocks.AMBIANT.get());
        blockModels.createTrivialBlock(TBBlocks.BRIGHT.get(), bright);
        // For each ore, layer 2 is the ore's own block texture and layer 1 is the same path with
        // _blur appended. For a block with id x, these are block/x and block/x_blur.
        blockModels.createTrivialBlock(TBBlocks.DISMAL_IRON_ORE.get(), templateOre.updateTexture(textureMapping -> {
            textureMapping.put(TextureSlot.LAYER2, TextureMapping.getBlockTexture(TBBlocks.DISMAL_IRON_ORE.get()));
            textureMapping.put(TextureSlot.LAYER1, TextureMapping.getBlockTexture(TBBlocks.DISMAL_IRON_ORE.get(), "_blur"));
        }));
        blockModels.createTrivialBlock(TBBlocks.DISMAL_COPPER_ORE.get(), templateOre.updateTexture(textureMapping -> {
            textureMapping.put(TextureSlot.LAYER2, TextureMapping.getBlockTexture(TBBlocks.DISMAL_COPPER_ORE.get()));
            textureMapping.put(TextureSlot.LAYER1, TextureMapping.getBlockTexture(TBBlocks.DISMAL_COPPER_ORE.get(), "_blur"));
        }));
        blockModels.createTrivialBlock(TBBlocks.DISMAL_DIAMOND_ORE.get(), templateOre.updateTexture(textureMapping -> {
            textureMapping.put(TextureSlot.LAYER2, TextureMapping.getBlockTexture(TBBlocks.DISMAL_DIAMOND_ORE.get()));
            textureMapping.put(TextureSlot.LAYER1, TextureMapping.getBlockTexture(TBBlocks.DISMAL_DIAMOND_ORE.get(), "_blur"));
        }));
        blockModels.createTrivialBlock(TBBlocks.DISMAL_EMERALD_ORE.get(), templateOre.updateTexture(textureMapping -> {
            textureMapping.put(TextureSlot.LAYER2, TextureMapping.getBlockTexture(TBBlocks.DISMAL_EMERALD_ORE.get()));
            textureMapping.put(TextureSlot.LAYER1, TextureMapping.getBlockTexture(TBBlocks.DISMAL_EMERALD_ORE.get(), "_blur"));
        }));
        blockModels.createTrivialBlock(TBBlocks.DISMAL_GOLD_ORE.get(), templateOre.updateTexture(textureMapping -> {
            textureMapping.put(TextureSlot.LAYER2, TextureMapping.getBlockTexture(TBBlocks.DISMAL_GOLD_ORE.get()));
            textureMapping.put(TextureSlot.LAYER1, TextureMapping.getBlockTexture(TBBlocks.DISMAL_GOLD_ORE.get(), "_blur"));
        }));
        blockModels.createTrivialBlock(TBBlocks.DISMAL_REDSTONE_ORE.get(), templateOre.updateTexture(textureMapping -> {
            textureMapping.put(TextureSlot.LAYER2, TextureMapping.getBlockTexture(TBBlocks.DISMAL_REDSTONE_ORE.get()));
            textureMapping.put(TextureSlot.LAYER1, TextureMapping.getBlockTexture(TBBlocks.DISMAL_REDSTONE_ORE.get(), "_blur"));
        }));
        blockModels.createTrivialBlock(TBBlocks.DISMAL_COAL_ORE.get(), templateOre.updateTexture(textureMapping -> {
            textureMapping.put(TextureSlot.LAYER2, TextureMapping.getBlockTexture(TBBlocks.DISMAL_COAL_ORE.get()));
            textureMapping.put(TextureSlot.LAYER1, TextureMapping.getBlockTexture(TBBlocks.DISMAL_COAL_ORE.get(), "_blur"));
        }));
        blockModels.createTrivialBlock(TBBlocks.DISMAL_LAPIS_ORE.get(), templateOre.updateTexture(textureMapping -> {
            textureMapping.put(TextureSlot.LAYER2, TextureMapping.getBlockTexture(TBBlocks.DISMAL_LAPIS_ORE.get()));
            textureMapping.put(TextureSlot.LAYER1, TextureMapping.getBlockTexture(TBBlocks.DISMAL_LAPIS_ORE.get(), "_blur"));
        }));

        // Writes the unsuffixed Dismal model as a cube textured with the _base texture. Only the
        // model is created here; Dismal's block state is written after the loop.
        TexturedModel.CUBE.updateTexture(textureMapping -> textureMapping.put(TextureSlot.ALL, TextureMapping.getBlockTexture(TBBlocks.DISMAL.get(), "_base"))).create(TBBlocks.DISMAL.get(), blockModels.modelOutput);

        // Also writes a separate model with the _base suffix, textured from that same _base
        // texture.
        suffixedCube(TBBlocks.DISMAL, "_base", blockModels, TexturedModel.CUBE);

        // Creates five suffixes, _0 through _4. Each one gets its own cube model and texture of
        // the same name, and is added at 0, 90, 180 and 270 degrees, giving 5 × 4 = 20 variants.
        IntStream.range(0, 5).forEach(i -> {
            final String key = "_" + i;
            suffixedCube(TBBlocks.DISMAL, key, blockModels, TexturedModel.CUBE);
            variantList.add(variant(TBBlocks.DISMAL, key));
            variantList.add(variant(TBBlocks.DISMAL, key).with(BlockModelGenerators.Y_ROT_90));
            variantList.add(variant(TBBlocks.DISMAL, key).with(BlockModelGenerators.Y_ROT_180));
            variantList.add(variant(TBBlocks.DISMAL, key).with(BlockModelGenerators.Y_ROT_270));
        });

        // A block state made from several variants lets the game pick one per block position, so
        // Dismal's look varies among the 20 entries.
        final MultiVariant variants = BlockModelGenerators.variants(variantList.toArray(new Variant[0]));
        final MultiVariantGenerator dispatch = MultiVariantGenerator.dispatch(TBBlocks.DISMAL.get(), variants);
        // This is the only block state written for Dismal; the cube calls above write models only.
        blockModels.blockStateOutput.accept(dispatch);

        // Bright Spread uses the multiface generator, which keys its block state on the block's
        // per-face properties.
        blockModels.createMultiface(TBBlocks.BRIGHT_SPREAD.get());
        blockModels.createTrivialCube(TBBlocks.BREACH_PORTAL.get());

        itemModels.generateFlatItem(TBItems.MUMBLES.get(), ModelTemplates.FLAT_ITEM);
    }

    /**
     * Writes a cube model named after the block id plus the suffix, with every face using the
     * texture of the same suffixed name, so the model and the texture stay paired.
     */
    private void suffixedCube(final Supplier<Block> block, final String suffix, final BlockModelGenerators blockModels, final TexturedModel.Provider model) {
        model.updateTexture(textureMapping -> textureMapping.put(TextureSlot.ALL, TextureMapping.getBlockTexture(block.get(), suffix))).createWithSuffix(block.get(), suffix, blockModels.modelOutput);
    }

    /**
     * Returns an unrotated variant that points at the model suffixedCube writes for the same
     * suffix; callers add rotations with with().
     */
    private static Variant variant(final Supplier<Block> block, final String suffix) {
        return BlockModelGenerators.plainModel(ModelLocationUtils.getModelLocation(block.get(), suffix));
    }


}
