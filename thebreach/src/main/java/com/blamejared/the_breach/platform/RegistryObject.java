package com.blamejared.the_breach.platform;

import java.util.function.Supplier;

import net.minecraft.core.Holder;

/**
 * A registered entry, available once the loader has registered it.
 */
public interface RegistryObject<T> extends Supplier<T> {
	
	@Override
	T get();
	
	Holder<T> asHolder();
}
