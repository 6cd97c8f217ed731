/*
 * Declares the mod's blocks in the the_breach namespace through one shared registration provider
 * and exposes the resulting entries. AutoService lists the class as a provider of IRegister, so
 * service loading can create it. The block calls run in the static initializers as the class is
 * initialized, and each field holds a RegistryObject handle rather than the block itself. Every
 * block is described by a constructor reference plus a properties builder.
 */
package com.blamejared.the_breach.world.level.block;

import com.blamejared.the_breach.platform.IRegister;
import com.blamejared.the_breach.platform.RegistrationProvider;
import com.blamejared.the_breach.platform.RegistryObject;
import com.google.auto.service.AutoService;

import java.util.Collection;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

@AutoService(IRegister.class)
public class TBBlocks implements IRegister {
    
    /**
     * Static fields initialize in declaration order, so this provider must stay above every field
     * that calls block on it, or those initializers would read null.
     */
    private static final RegistrationProvider<Block> BLOCKS = RegistrationProvider.get(Registries.BLOCK, "the_breach");
    /**
     * Plain terrain block: hardness 0.1 makes it break almost instantly and blast resistance 0
     * gives no protection from explosions. The breach noise settings also use it as the default
     * and surface block.
     */
    public static final RegistryObject<Block> DISMAL = BLOCKS
            .block("dismal", Block::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_GRAY)
                    .sound(SoundType.TUFF)
                    .strength(0.1f, 0.0f));
    /**
     * Same colour and sound as DISMAL but ten times harder to mine (1.0 against 0.1), and it emits
     * light level 5 in every state because the lambda ignores the state.
     */
    public static final RegistryObject<Block> BRIGHT = BLOCKS
            .block("bright", Block::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_GRAY)
                    .sound(SoundType.TUFF)
                    .lightLevel(state -> 5)
                    .strength(1.0f, 0.0f));
    /**
     * Uses AmbientBlock and enables random ticks, which only reach blocks whose properties ask for
     * them; unlike its neighbours no map colour is set. The ambiance feature places this block
     * into buried solid spots.
     */
    public static final RegistryObject<Block> AMBIANT = BLOCKS
            .block("ambiant", AmbientBlock::new, BlockBehaviour.Properties.of()
                    .sound(SoundType.TUFF)
                    .randomTicks()
                    .strength(0.1f, 0.0f));
    
    /**
     * Each ore below shares these properties and the BrightSpreadingBlock class;
     * requiresCorrectToolForDrops means breaking it with the wrong tool yields no drops, and
     * hardness 3.0 comes with blast resistance 0.
     */
    public static final RegistryObject<Block> DISMAL_IRON_ORE = BLOCKS
            .block("dismal_iron_ore", BrightSpreadingBlock::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_GRAY)
                    .sound(SoundType.TUFF)
                    .requiresCorrectToolForDrops()
                    .strength(3.0f, 0.0f));
    public static final RegistryObject<Block> DISMAL_GOLD_ORE = BLOCKS
            .block("dismal_gold_ore", BrightSpreadingBlock::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_GRAY)
                    .sound(SoundType.TUFF)
                    .requiresCorrectToolForDrops()
                    .strength(3.0f, 0.0f));
    public static final RegistryObject<Block> DISMAL_DIAMOND_ORE = BLOCKS
            .block("dismal_diamond_ore", BrightSpreadingBlock::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_GRAY)
                    .sound(SoundType.TUFF)
                    .requiresCorrectToolForDrops()
                    .strength(3.0f, 0.0f));
    public static final RegistryObject<Block> DISMAL_EMERALD_ORE = BLOCKS
            .block("dismal_emerald_ore", BrightSpreadingBlock::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_GRAY)
                    .sound(SoundType.TUFF)
                    .requiresCorrectToolForDrops()
                    .strength(3.0f, 0.0f));
    public static final RegistryObject<Block> DISMAL_COPPER_ORE = BLOCKS
            .block("dismal_copper_ore", BrightSpreadingBlock::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_GRAY)
                    .sound(SoundType.TUFF)
                    .requiresCorrectToolForDrops()
                    .strength(3.0f, 0.0f));
    public static final RegistryObject<Block> DISMAL_REDSTONE_ORE = BLOCKS
            .block("dismal_redstone_ore", BrightSpreadingBlock::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_GRAY)
                    .sound(SoundType.TUFF)
                    .requiresCorrectToolForDrops()
                    .strength(3.0f, 0.0f));
    public static final RegistryObject<Block> DISMAL_COAL_ORE = BLOCKS
            .block("dismal_coal_ore", BrightSpreadingBlock::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_GRAY)
                    .sound(SoundType.TUFF)
                    .requiresCorrectToolForDrops()
                    .strength(3.0f, 0.0f));
    public static final RegistryObject<Block> DISMAL_LAPIS_ORE = BLOCKS
            .block("dismal_lapis_ore", BrightSpreadingBlock::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_GRAY)
                    .sound(SoundType.TUFF)
                    .requiresCorrectToolForDrops()
                    .strength(3.0f, 0.0f));
    
    
    /**
     * Thin covering block: replaceable lets placement overwrite it, noCollision lets entities pass
     * through, hardness 0 breaks it instantly, and a piston push destroys it. Its light level is
     * computed per state by BrightSpread.emission(3).
     */
    public static final RegistryObject<Block> BRIGHT_SPREAD = BLOCKS
            .block("bright_spread", BrightSpread::new, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.GLOW_LICHEN)
                    .replaceable()
                    .noCollision()
                    .strength(0.0f)
                    .sound(SoundType.GLOW_LICHEN)
                    .lightLevel(BrightSpread.emission(3))
                    .pushReaction(PushReaction.DESTROY));
    
    
    /**
     * Hardness -1 makes the portal unbreakable by mining and PushReaction.BLOCK stops pistons from
     * moving it; it has no collision so entities can walk into it, glows at level 5 and receives
     * random ticks.
     */
    public static final RegistryObject<Block> BREACH_PORTAL = BLOCKS
            .block("breach_portal", BreachPortalBlock::new, BlockBehaviour.Properties.of()
                    .noCollision()
                    .randomTicks()
                    .strength(-1.0f)
                    .sound(SoundType.GLASS)
                    .lightLevel(state -> 5)
                    .pushReaction(PushReaction.BLOCK));
    
    /**
     * Hands out the provider's entries so callers can iterate every block declared above.
     */
    public static Collection<RegistryObject<Block>> getEntries() {
        
        return BLOCKS.getEntries();
    }
}
