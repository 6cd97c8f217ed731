// Stand-in for Minecraft's RecipeCategory: a recipe's book category, written lower-case as its "category".
package net.minecraft.data.recipes;

public enum RecipeCategory {
	MISC
}