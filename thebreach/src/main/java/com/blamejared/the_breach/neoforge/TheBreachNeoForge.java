/*
 * NeoForge loads this class for the mod id the_breach, and its constructor hands off to the common
 * TheBreach.init().
 */
package com.blamejared.the_breach.neoforge;

import com.blamejared.the_breach.TheBreach;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("the_breach")
public class TheBreachNeoForge {
    public TheBreachNeoForge(IEventBus modEventBus) {
        // Run our common setup.
        TheBreach.init();
    }
}
