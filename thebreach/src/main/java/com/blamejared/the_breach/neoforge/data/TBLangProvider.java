/*
 * Produces the en_us language file for the mod: display names for the creative tab, the portal,
 * the blocks and items, and the numbered mumble lines. Block and item pairs that share one name go
 * through a single helper. The mumble translation keys are built from list indices.
 */
package com.blamejared.the_breach.neoforge.data;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.world.item.MumblesItem;
import com.blamejared.the_breach.world.item.TBItems;
import com.blamejared.the_breach.world.level.block.TBBlocks;

import java.util.function.Supplier;
import java.util.stream.IntStream;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class TBLangProvider extends LanguageProvider {
    public TBLangProvider(PackOutput output) {
        super(output, "the_breach", "en_us");
    }

    @Override
    protected void addTranslations() {
        add("itemGroup.the_breach", "The Breach");
        addBlock(TBBlocks.BREACH_PORTAL, "Breach Portal");

        blockItem(TBBlocks.DISMAL, TBItems.DISMAL, "Dismal");
        blockItem(TBBlocks.BRIGHT, TBItems.BRIGHT, "Bright");
        // Ambiant gets only a block name here; no item name is added for it.
        addBlock(TBBlocks.AMBIANT, "Ambiant");
        blockItem(TBBlocks.DISMAL_IRON_ORE, TBItems.DISMAL_IRON_ORE, "Dismal Iron Ore");
        blockItem(TBBlocks.DISMAL_COPPER_ORE, TBItems.DISMAL_COPPER_ORE, "Dismal Copper Ore");
        blockItem(TBBlocks.DISMAL_DIAMOND_ORE, TBItems.DISMAL_DIAMOND_ORE, "Dismal Diamond Ore");
        blockItem(TBBlocks.DISMAL_EMERALD_ORE, TBItems.DISMAL_EMERALD_ORE, "Dismal Emerald Ore");
        blockItem(TBBlocks.DISMAL_GOLD_ORE, TBItems.DISMAL_GOLD_ORE, "Dismal Gold Ore");
        blockItem(TBBlocks.DISMAL_REDSTONE_ORE, TBItems.DISMAL_REDSTONE_ORE, "Dismal Redstone Ore");
        blockItem(TBBlocks.DISMAL_COAL_ORE, TBItems.DISMAL_COAL_ORE, "Dismal Coal Ore");
        blockItem(TBBlocks.DISMAL_LAPIS_ORE, TBItems.DISMAL_LAPIS_ORE, "Dismal Lapis Ore");

        blockItem(TBBlocks.BRIGHT_SPREAD, TBItems.BRIGHT_SPREAD, "Bright Spread");

        addItem(TBItems.BLEAK_SPAWN_EGG, "Bleak Spawn Egg");
        addItem(TBItems.MUMBLES, "Bleak Mumbles");
        // Adds one key per entry of MumblesItem.MUMBLES, indexed from zero. With three entries it
        // adds bleak.mumble.0, bleak.mumble.1 and bleak.mumble.2, each passed through
        // TBConstants.sid. The text for each key depends on its list position, so reordering the
        // list changes which line each key shows.
        IntStream.range(0, MumblesItem.MUMBLES.size())
                .forEach(value -> add(TBConstants.sid("bleak.mumble." + value), MumblesItem.MUMBLES.get(value)));
        add(TBConstants.sid("bleak.mumble.lore"), "What were they mumbling about...");
    }

    /**
     * Writes the same display name under the block's key and under the item's key, so a placed
     * block and its item show identical text.
     */
    private void blockItem(final Supplier<? extends Block> block, final Supplier<? extends Item> item, final String name) {
        this.addBlock(block, name);
        this.addItem(item, name);
    }
}
