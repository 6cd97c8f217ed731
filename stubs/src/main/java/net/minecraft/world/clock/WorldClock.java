// Stand-in for Minecraft's WorldClock: a clock that timelines run on.
package net.minecraft.world.clock;

public final class WorldClock {
}