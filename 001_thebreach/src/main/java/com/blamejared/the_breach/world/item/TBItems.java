/*
 * Registers the mod's items and its creative tab through the platform RegistrationProvider, and
 * lists what the tab shows. The static fields register in the order they are declared when the
 * class is initialized, which happens when the IRegister service loader instantiates it. The tab's
 * display and icon lambdas are deferred until the tab is built, so they can reference items
 * declared further down. getEntries exposes every item registration to other code.
 */
package com.blamejared.the_breach.world.item;

import com.blamejared.the_breach.TBConstants;
import com.blamejared.the_breach.platform.IRegister;
import com.blamejared.the_breach.platform.RegistrationProvider;
import com.blamejared.the_breach.platform.RegistryObject;
import com.blamejared.the_breach.platform.Services;
import com.blamejared.the_breach.world.entity.TBEntityTypes;
import com.blamejared.the_breach.world.level.block.TBBlocks;
import com.google.auto.service.AutoService;

import java.util.Collection;
import java.util.List;
import java.util.function.UnaryOperator;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.component.ItemLore;

/**
 * AutoService generates the service entry that lets Services.loadAll find this class as an
 * IRegister.
 */
@AutoService(IRegister.class)
public class TBItems implements IRegister {

    private static final RegistrationProvider<Item> ITEMS = RegistrationProvider.get(Registries.ITEM, TBConstants.MODID);
    /**
     * TABS must stay above TAB, because static fields initialize in textual order and TAB's
     * initializer calls TABS.register, which would fail on a still-null field if the order were
     * swapped.
     */
    private static final RegistrationProvider<CreativeModeTab> TABS = RegistrationProvider.get(Registries.CREATIVE_MODE_TAB, TBConstants.MODID);

    // DISMAL is declared below, so it is qualified to avoid an illegal forward reference
    public static final RegistryObject<CreativeModeTab> TAB = TABS.register("the_breach", () -> Services.PLATFORM.creativeTabBuilder()
            .displayItems((parameters, output) -> registerCreativeTabs(output))
            .icon(() -> TBItems.DISMAL.get().getDefaultInstance())
            .title(Component.translatable("itemGroup.the_breach"))
            .build());

    /**
     * Each block item reuses the TBBlocks holder of the same name and passes
     * UnaryOperator.identity() as its customizing function, so whatever it is applied to is
     * returned unchanged.
     */
    public static final RegistryObject<BlockItem> DISMAL = ITEMS.blockItem("dismal", TBBlocks.DISMAL, UnaryOperator.identity());
    public static final RegistryObject<BlockItem> BRIGHT = ITEMS.blockItem("bright", TBBlocks.BRIGHT, UnaryOperator.identity());
    public static final RegistryObject<BlockItem> DISMAL_IRON_ORE = ITEMS.blockItem("dismal_iron_ore", TBBlocks.DISMAL_IRON_ORE, UnaryOperator.identity());
    public static final RegistryObject<BlockItem> DISMAL_COPPER_ORE = ITEMS.blockItem("dismal_copper_ore", TBBlocks.DISMAL_COPPER_ORE, UnaryOperator.identity());
    public static final RegistryObject<BlockItem> DISMAL_DIAMOND_ORE = ITEMS.blockItem("dismal_diamond_ore", TBBlocks.DISMAL_DIAMOND_ORE, UnaryOperator.identity());
    public static final RegistryObject<BlockItem> DISMAL_EMERALD_ORE = ITEMS.blockItem("dismal_emerald_ore", TBBlocks.DISMAL_EMERALD_ORE, UnaryOperator.identity());
    public static final RegistryObject<BlockItem> DISMAL_GOLD_ORE = ITEMS.blockItem("dismal_gold_ore", TBBlocks.DISMAL_GOLD_ORE, UnaryOperator.identity());
    public static final RegistryObject<BlockItem> DISMAL_REDSTONE_ORE = ITEMS.blockItem("dismal_redstone_ore", TBBlocks.DISMAL_REDSTONE_ORE, UnaryOperator.identity());
    public static final RegistryObject<BlockItem> DISMAL_COAL_ORE = ITEMS.blockItem("dismal_coal_ore", TBBlocks.DISMAL_COAL_ORE, UnaryOperator.identity());
    public static final RegistryObject<BlockItem> DISMAL_LAPIS_ORE = ITEMS.blockItem("dismal_lapis_ore", TBBlocks.DISMAL_LAPIS_ORE, UnaryOperator.identity());
    public static final RegistryObject<BlockItem> BRIGHT_SPREAD = ITEMS.blockItem("bright_spread", TBBlocks.BRIGHT_SPREAD, UnaryOperator.identity());

    /**
     * The properties come from a supplier rather than an instance, so the BLEAK lookup runs when
     * the supplier is invoked and not while this field is initialized.
     */
    public static final RegistryObject<Item> BLEAK_SPAWN_EGG = ITEMS.item("bleak_spawn_egg", SpawnEggItem::new, () -> new Item.Properties().spawnEgg(TBEntityTypes.BLEAK.get()));
    /**
     * The lore line uses the translation key "the_breach:bleak.mumble.lore", built by sid.
     */
    public static final RegistryObject<Item> MUMBLES = ITEMS.item("mumbles", MumblesItem::new, () -> new Item.Properties().component(DataComponents.LORE, new ItemLore(List.of(Component.translatable(TBConstants.sid("bleak.mumble.lore"))))));

    /**
     * Adds the entries in this fixed order, which differs from field order: BLEAK_SPAWN_EGG comes
     * before BRIGHT_SPREAD. Every get() here must resolve, so this is called from the tab's
     * displayItems callback.
     */
    public static void registerCreativeTabs(CreativeModeTab.Output registrar) {
        registrar.accept(DISMAL.get());
        registrar.accept(BRIGHT.get());
        registrar.accept(DISMAL_IRON_ORE.get());
        registrar.accept(DISMAL_COPPER_ORE.get());
        registrar.accept(DISMAL_DIAMOND_ORE.get());
        registrar.accept(DISMAL_EMERALD_ORE.get());
        registrar.accept(DISMAL_GOLD_ORE.get());
        registrar.accept(DISMAL_REDSTONE_ORE.get());
        registrar.accept(DISMAL_COAL_ORE.get());
        registrar.accept(DISMAL_LAPIS_ORE.get());
        registrar.accept(BLEAK_SPAWN_EGG.get());
        registrar.accept(BRIGHT_SPREAD.get());
        registrar.accept(MUMBLES.get());
    }

    /**
     * Returns every registration made through ITEMS, for callers that need the full item list.
     */
    public static Collection<RegistryObject<Item>> getEntries() {
        return ITEMS.getEntries();
    }
}
