// Stand-in for Minecraft's ScheduledTickAccess: where scheduled ticks would go (none are run here).
package net.minecraft.world.level;

public interface ScheduledTickAccess {
}