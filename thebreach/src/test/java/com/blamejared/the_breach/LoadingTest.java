/*
 * Checks what loading the mod leaves behind in the game's registries and event-driven tables. The
 * checks cover the ids of blocks, items, tabs, entity types, environment attributes and features
 * under the mod namespace, the creative tab's contents, the Bleak's attributes and spawn rule, its
 * renderer and the platform helper. The mod is loaded once before every test, and the tests only
 * read the state that load builds.
 */
package com.blamejared.the_breach;

import com.blamejared.the_breach.client.renderer.entity.BleakRenderer;
import com.blamejared.the_breach.platform.RegistryObject;
import com.blamejared.the_breach.platform.Services;
import com.blamejared.the_breach.world.entity.TBEntityTypes;
import com.blamejared.the_breach.world.item.TBItems;
import com.blamejared.the_breach.world.level.block.TBBlocks;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertFalse;

class LoadingTest {

	/**
	 * Block ids are compared as ordered lists, so this order has to match both the registry's
	 * iteration and TBBlocks.getEntries. "ambiant" and "breach_portal" appear here but have no
	 * entry in ITEMS.
	 */
	private static final List<String> BLOCKS = List.of("dismal", "bright", "ambiant", "dismal_iron_ore", "dismal_gold_ore", "dismal_diamond_ore", "dismal_emerald_ore", "dismal_copper_ore", "dismal_redstone_ore", "dismal_coal_ore", "dismal_lapis_ore", "bright_spread", "breach_portal");
	/**
	 * Item ids in registration order. The ores follow a different order from BLOCKS (copper comes
	 * before diamond), and the list adds the spawn egg and mumbles, which have no block.
	 */
	private static final List<String> ITEMS = List.of("dismal", "bright", "dismal_iron_ore", "dismal_copper_ore", "dismal_diamond_ore", "dismal_emerald_ore", "dismal_gold_ore", "dismal_redstone_ore", "dismal_coal_ore", "dismal_lapis_ore", "bright_spread", "bleak_spawn_egg", "mumbles");

	@BeforeAll
	static void load() {
		TestHost.load();
	}

	/**
	 * Keeps only the ids in the the_breach namespace and returns their paths in the order the
	 * registry's key set yields them. The assertions compare lists, so they depend on that order.
	 */
	private static List<String> modIds(MappedRegistry<?> registry) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("the_breach")).map(Identifier::getPath).toList();
	}

	@Test
	void loadingRegistersEveryEntryUnderTheModNamespace() {
		assertEquals(BLOCKS, modIds(BuiltInRegistries.BLOCK));
		assertEquals(ITEMS, modIds(BuiltInRegistries.ITEM));
		assertEquals(List.of("the_breach"), modIds(BuiltInRegistries.CREATIVE_MODE_TAB));
		assertEquals(List.of("bleak"), modIds(BuiltInRegistries.ENTITY_TYPE));
		assertEquals(List.of("gameplay/exhaustion_modifier", "gameplay/gravity_modifier"), modIds(BuiltInRegistries.ENVIRONMENT_ATTRIBUTE));
		// Every mod environment attribute defaults to 1.0. MixinTest checks that gravity and
		// exhaustion in the overworld keep their vanilla values.
		BuiltInRegistries.ENVIRONMENT_ATTRIBUTE.listElements().filter(h -> h.key().identifier().getNamespace().equals("the_breach"))
				.forEach(h -> assertEquals(1.0F, h.value().defaultValue()));
		// Only two feature types are registered by the mod.
		assertEquals(List.of("dismal_ambiance", "breach_room"), modIds(BuiltInRegistries.FEATURE));

		// The deferred entry lists must give the same ids in the same order as the registry filter
		// above.
		assertEquals(BLOCKS, TBBlocks.getEntries().stream().map(o -> BuiltInRegistries.BLOCK.getKey(o.get()).getPath()).toList());
		assertEquals(ITEMS, TBItems.getEntries().stream().map(o -> BuiltInRegistries.ITEM.getKey(o.get()).getPath()).toList());
		// Each block item must share its id with its block, for example the bright_spread item and
		// the bright_spread block.
		for(RegistryObject<?> item : TBItems.getEntries()) {
			if(item.get() instanceof BlockItem blockItem) {
				assertEquals(BuiltInRegistries.ITEM.getKey(blockItem), BuiltInRegistries.BLOCK.getKey(blockItem.getBlock()));
			}
		}
	}

	@Test
	void creativeTabListsTheItemsInItsOwnOrder() {
		final CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(TBConstants.id("the_breach"));
		final List<String> shown = tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false)).stream()
				.map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList();
		// The tab's order differs from ITEMS: bleak_spawn_egg appears before bright_spread. The
		// tab therefore lists its items by its own arrangement, not by registration order.
		assertEquals(List.of("dismal", "bright", "dismal_iron_ore", "dismal_copper_ore", "dismal_diamond_ore", "dismal_emerald_ore", "dismal_gold_ore", "dismal_redstone_ore", "dismal_coal_ore", "dismal_lapis_ore", "bleak_spawn_egg", "bright_spread", "mumbles"), shown);
		final ItemStack icon = tab.getIconItem();
		assertEquals(TBItems.DISMAL.get(), icon.getItem());
		assertEquals("itemGroup.the_breach", tab.getDisplayName().key());
	}

	@Test
	void bleakAttributesAndSpawnRuleComeFromTheEvents() {
		final AttributeSupplier attributes = DefaultAttributes.getSupplier(TBEntityTypes.BLEAK.get());
		assertEquals(35.0, attributes.getBaseValue(Attributes.FOLLOW_RANGE));
		// The float is widened to double and compared with no delta. It passes only if the stored
		// base value equals 0.13F as a double (0.12999999523...), not the double 0.13.
		assertEquals(0.13F, attributes.getBaseValue(Attributes.MOVEMENT_SPEED));
		assertEquals(3.0, attributes.getBaseValue(Attributes.ATTACK_DAMAGE));
		assertEquals(0.0, attributes.getBaseValue(Attributes.ARMOR));

		final SpawnPlacements.Data rule = SpawnPlacements.getData(TBEntityTypes.BLEAK.get());
		assertEquals(SpawnPlacementTypes.ON_GROUND, rule.placement());
		assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, rule.heightmap());
		// The spawn rule has to replace any existing placement for the Bleak rather than add to
		// it.
		assertEquals(RegisterSpawnPlacementsEvent.Operation.REPLACE, RegisterSpawnPlacementsEvent.getOperation(TBEntityTypes.BLEAK.get()));
	}

	@Test
	void clientRendererEventMapsTheBleakToItsRenderer() {
		final EntityRendererProvider<?> provider = EntityRenderers.providers().get(TBEntityTypes.BLEAK.get());
		// The provider is built with an empty context, and the result must be a BleakRenderer,
		// which assertInstanceOf also returns cast.
		final BleakRenderer renderer = assertInstanceOf(BleakRenderer.class, provider.create(new EntityRendererProvider.Context()));
		assertEquals("the_breach:textures/entity/bleak.png", renderer.getTextureLocation().toString());
	}

	@Test
	void platformHelperKnowsWhichModsAreLoaded() {
		// A mod id that is not loaded must report false. A helper that answers true for every id
		// would fail this check.
		assertTrue(Services.PLATFORM.isModLoaded("the_breach"));
		assertFalse(Services.PLATFORM.isModLoaded("not_a_mod"));
	}
}
