// Stand-in for NeoForge's LanguageProvider: writes assets/<modid>/lang/<locale>.json; a duplicate key is an error.
package net.neoforged.neoforge.common.data;

import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
	private final TreeMap<String, String> data = new TreeMap<>();
	private final PackOutput output;
	private final String modid;
	private final String locale;
	public LanguageProvider(PackOutput output, String modid, String locale) {
		this.output = output;
		this.modid = modid;
		this.locale = locale;
	}
	protected abstract void addTranslations();
	@Override
	public CompletableFuture<?> run(CachedOutput cache) {
		addTranslations();
		JsonObject json = new JsonObject();
		data.forEach(json::addProperty);
		// This stub saves even an empty map; NeoForge writes no file then.
		return DataProvider.saveStable(cache, json, output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "lang").json(Identifier.fromNamespaceAndPath(modid, locale)));
	}
	@Override
	public String getName() {
		return "Languages: " + locale;
	}
	public void addBlock(Supplier<? extends Block> key, String name) {
		// Keys here and in addItem come from the registry id; NeoForge uses getDescriptionId,
		// which may be overridden.
		add("block." + BuiltInRegistries.BLOCK.getKey(key.get()).toString().replace(':', '.'), name);
	}
	public void addItem(Supplier<? extends Item> key, String name) {
		add("item." + BuiltInRegistries.ITEM.getKey(key.get()).toString().replace(':', '.'), name);
	}
	public void add(String key, String value) {
		if (data.put(key, value) != null) {
			throw new IllegalStateException("Duplicate translation key " + key);
		}
	}
}
