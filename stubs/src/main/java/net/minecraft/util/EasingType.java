// Stand-in for Minecraft's EasingType: how a timeline track eases between keyframes.
package net.minecraft.util;

public enum EasingType {
	IN_OUT_QUAD
}