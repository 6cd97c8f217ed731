// Stand-in for the loader's Mixin start-up: a Java agent that applies the mods' mixins as classes load.
package net.neoforged.fml.loading;

import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public final class MixinAgent implements ClassFileTransformer {
	private static final List<String> SKIPPED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/",
			"org/spongepowered/", "org/objectweb/asm/", "com/llamalad7/mixinextras/");
	public static void premain(String args, Instrumentation instrumentation) {
		MixinBootstrap.init();
		MixinExtrasBootstrap.init();
		for (ModFile file : ModFile.all()) {
			file.mixinConfigs().forEach(Mixins::addConfiguration);
		}
		AgentMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer(new MixinAgent());
	}
	@Override
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (name == null || SKIPPED.stream().anyMatch(name::startsWith)) {
			return null;
		}
		try {
			String className = name.replace('/', '.');
			byte[] result = AgentMixinService.transformer.transformClassBytes(className, className, bytes);
			return result == bytes ? null : result;
		} catch (Throwable t) {
			System.err.println("Mixin transformation of " + name + " failed:");
			t.printStackTrace();
			return Arrays.copyOf(bytes, 8);
		}
	}
}