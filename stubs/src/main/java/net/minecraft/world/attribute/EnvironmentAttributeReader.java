// Stand-in for Minecraft's EnvironmentAttributeReader: samples an environment attribute at a position.
package net.minecraft.world.attribute;

import net.minecraft.world.phys.Vec3;

public interface EnvironmentAttributeReader {
	<T> T getValue(EnvironmentAttribute<T> attribute, Vec3 position);
}