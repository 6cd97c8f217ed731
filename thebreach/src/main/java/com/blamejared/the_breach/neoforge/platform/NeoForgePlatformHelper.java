/*
 * Answers platform queries on NeoForge and is found through ServiceLoader by its AutoService
 * entry. Creative tabs use the vanilla builder, and mod presence is asked of ModList.
 */
package com.blamejared.the_breach.neoforge.platform;

import com.blamejared.the_breach.platform.IPlatformHelper;
import com.google.auto.service.AutoService;

import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.fml.ModList;

@AutoService(IPlatformHelper.class)
public class NeoForgePlatformHelper implements IPlatformHelper {
	
	@Override
	public CreativeModeTab.Builder creativeTabBuilder() {
		return CreativeModeTab.builder();
	}
	
	@Override
	public boolean isModLoaded(String modId) {
		return ModList.get().isLoaded(modId);
	}
}
