/*
 * Holds the mod logger and the startup hook: init instantiates every IRegister service provider,
 * which runs each provider class's static initializers and so its registrations.
 */
package com.blamejared.the_breach;

import com.blamejared.the_breach.platform.IRegister;
import com.blamejared.the_breach.platform.Services;

import java.util.ServiceLoader;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TheBreach {

    public static final Logger LOG = LogManager.getLogger(TBConstants.MODID);

    public static void init() {
        Services.loadAll(IRegister.class).forEach(ServiceLoader.Provider::get);
    }
}
