/*
 * Registers the mod's items and its creative tab in the item and tab registries through
 * RegistrationProvider. AutoService exposes the class as an IRegister service. Each static
 * RegistryObject is created when the class initializes and wraps one of three things: a block item
 * for a TBBlocks entry, the spawn egg, or the mumbles item. The tab's contents come from
 * registerCreativeTabs, which resolves each holder with get() and adds it in a fixed order.
 * getEntries gives other code access to every registered item.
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

@AutoService(IRegister.class)
public class TBItems implements IRegister {
	
	/**
	 * Both providers use the the_breach namespace, so item and tab ids share it.
	 */
	private static final RegistrationProvider<Item> ITEMS = RegistrationProvider.get(Registries.ITEM, "the_breach");
	private static final RegistrationProvider<CreativeModeTab> TABS = RegistrationProvider.get(Registries.CREATIVE_MODE_TAB,
			"the_breach"
	);
	
	/**
	 * The icon and contents are passed as lambdas, so DISMAL can be referenced here even though it
	 * is declared below; they are evaluated later rather than while this field initializes.
	 */
	public static final RegistryObject<CreativeModeTab> TAB = TABS.register("the_breach",
			() -> Services.PLATFORM.creativeTabBuilder()
					.displayItems((parameters, output) -> registerCreativeTabs(output))
					.icon(() -> TBItems.DISMAL.get().getDefaultInstance())
					.title(Component.translatable("itemGroup.the_breach"))
					.build()
	);
	
	/**
	 * UnaryOperator.identity() leaves the item properties unchanged for each plain block item.
	 */
	public static final RegistryObject<BlockItem> DISMAL = ITEMS.blockItem("dismal", TBBlocks.DISMAL, UnaryOperator.identity());
	public static final RegistryObject<BlockItem> BRIGHT = ITEMS.blockItem("bright", TBBlocks.BRIGHT, UnaryOperator.identity());
	
	public static final RegistryObject<BlockItem> DISMAL_IRON_ORE = ITEMS.blockItem("dismal_iron_ore", TBBlocks.DISMAL_IRON_ORE, UnaryOperator.identity());
	public static final RegistryObject<BlockItem> DISMAL_COPPER_ORE = ITEMS.blockItem("dismal_copper_ore", TBBlocks.DISMAL_COPPER_ORE, UnaryOperator.identity());
	public static final RegistryObject<BlockItem> DISMAL_DIAMOND_ORE = ITEMS.blockItem("dismal_diamond_ore", TBBlocks.DISMAL_DIAMOND_ORE, UnaryOperator.identity());
	public static final RegistryObject<BlockItem> DISMAL_EMERALD_ORE = ITEMS.blockItem("dismal_emerald_ore",
			TBBlocks.DISMAL_EMERALD_ORE, UnaryOperator.identity()
	);
	public static final RegistryObject<BlockItem> DISMAL_GOLD_ORE = ITEMS.blockItem("dismal_gold_ore", TBBlocks.DISMAL_GOLD_ORE, UnaryOperator.identity());
	public static final RegistryObject<BlockItem> DISMAL_REDSTONE_ORE = ITEMS.blockItem("dismal_redstone_ore",
			TBBlocks.DISMAL_REDSTONE_ORE, UnaryOperator.identity()
	);
	public static final RegistryObject<BlockItem> DISMAL_COAL_ORE = ITEMS.blockItem("dismal_coal_ore", TBBlocks.DISMAL_COAL_ORE, UnaryOperator.identity());
	public static final RegistryObject<BlockItem> DISMAL_LAPIS_ORE = ITEMS.blockItem("dismal_lapis_ore", TBBlocks.DISMAL_LAPIS_ORE, UnaryOperator.identity());
	
	public static final RegistryObject<BlockItem> BRIGHT_SPREAD = ITEMS.blockItem("bright_spread", TBBlocks.BRIGHT_SPREAD, UnaryOperator.identity());
	
	/**
	 * The properties supplier reads TBEntityTypes.BLEAK.get() only when the item is built, not
	 * when this class loads.
	 */
	public static final RegistryObject<Item> BLEAK_SPAWN_EGG = ITEMS.item("bleak_spawn_egg",
			SpawnEggItem::new,
			() -> new Item.Properties()
					.spawnEgg(TBEntityTypes.BLEAK.get())
	);
	
	/**
	 * Attaches a single lore line from the translation key built from bleak.mumble.lore, shown in
	 * the item's tooltip.
	 */
	public static final RegistryObject<Item> MUMBLES = ITEMS.item("mumbles", MumblesItem::new, () -> new Item.Properties()
			.component(DataComponents.LORE, new ItemLore(List.of(Component.translatable(TBConstants.sid("bleak.mumble.lore")))))
	);
	
	/**
	 * The order of accept calls sets the order items appear in the tab; the spawn egg sits between
	 * the ores and the bright spread.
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
	 * Returns what the item provider holds, covering items registered through ITEMS but not the
	 * creative tab.
	 */
	public static Collection<RegistryObject<Item>> getEntries() {
		
		return ITEMS.getEntries();
	}
	
	
}
