package com.blamejared.the_breach.platform;

import java.util.ServiceLoader;
import java.util.stream.Stream;

public class Services {
	
	public static final IPlatformHelper PLATFORM = load(IPlatformHelper.class);
	
	/**
	 * The first provider of the service; fails when the loader supplies none.
	 */
	public static <T> T load(Class<T> clazz) {
		return ServiceLoader.load(clazz, Services.class.getClassLoader())
				.findFirst()
				.orElseThrow(() -> new IllegalStateException("No implementation of " + clazz.getName() + " was found"));
	}
	
	/**
	 * Every provider of the service, not yet instantiated.
	 */
	public static <T> Stream<ServiceLoader.Provider<T>> loadAll(Class<T> clazz) {
		return ServiceLoader.load(clazz, Services.class.getClassLoader()).stream();
	}
}
