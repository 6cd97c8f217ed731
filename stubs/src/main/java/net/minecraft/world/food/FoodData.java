// Stand-in for Minecraft's FoodData: the exhaustion a player has gathered.
package net.minecraft.world.food;

public class FoodData {
	private float exhaustionLevel;
	public void addExhaustion(float exhaustion) {
		exhaustionLevel += exhaustion;
	}
	public float getExhaustionLevel() {
		return exhaustionLevel;
	}
}