// Stand-in for the loader's Mixin service: class bytes read as resources of the system class loader, nothing loaded.
package net.neoforged.fml.loading;

import java.io.*;
import java.net.URL;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

@SuppressWarnings("deprecation")
public class AgentMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	static IMixinTransformer transformer;
	static IConsumer<MixinEnvironment.Phase> phaseConsumer;
	private static ClassLoader loader() {
		return ClassLoader.getSystemClassLoader();
	}
	@Override
	public String getName() {
		return "the stand-in launcher";
	}
	@Override
	public boolean isValid() {
		return true;
	}
	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) {
			transformer = factory.createTransformer();
		}
		super.offer(internal);
	}
	@Override
	public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> consumer) {
		super.wire(phase, consumer);
		phaseConsumer = consumer;
	}
	@Override
	protected ILogger createLogger(String name) {
		return new LoggerAdapterConsole(name);
	}
	@Override
	public IClassProvider getClassProvider() {
		return this;
	}
	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}
	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}
	@Override
	public IClassTracker getClassTracker() {
		return null;
	}
	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}
	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}
	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}
	@Override
	public InputStream getResourceAsStream(String name) {
		return loader().getResourceAsStream(name);
	}
	@Override
	public URL[] getClassPath() {
		return new URL[0];
	}
	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return Class.forName(name, true, loader());
	}
	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, loader());
	}
	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, loader());
	}
	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true, 0);
	}
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return getClassNode(name, runTransformers, 0);
	}
	/**
	 * runTransformers is ignored, so the node always comes from the class file's untransformed
	 * bytes, whereas Mixin's contract lets a service run its transformers first when asked.
	 */
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(in.readAllBytes()).accept(node, readerFlags);
			return node;
		}
	}
}
