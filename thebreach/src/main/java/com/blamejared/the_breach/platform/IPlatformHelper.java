/*
 * Lets shared code ask the loader for a creative tab builder and whether a mod is loaded.
 */
package com.blamejared.the_breach.platform;

import net.minecraft.world.item.CreativeModeTab;

public interface IPlatformHelper {
    
    CreativeModeTab.Builder creativeTabBuilder();
    
    boolean isModLoaded(String modId);
}
