// Stand-in for Minecraft's ClientLevel: a level on the client side.
package net.minecraft.client.multiplayer;

import java.util.Map;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(OVERWORLD, -64, 384, Map.of());
	}
}