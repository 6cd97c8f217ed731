// Stand-in for Minecraft's BedRule: what beds do in a place.
package net.minecraft.world.attribute;

public enum BedRule {
	CAN_SLEEP, EXPLODES
}