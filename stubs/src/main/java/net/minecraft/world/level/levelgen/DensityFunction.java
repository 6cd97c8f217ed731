// Stand-in for Minecraft's DensityFunction: the element of the density function registry.
package net.minecraft.world.level.levelgen;

public interface DensityFunction {
}