// Stand-in for Minecraft's BlockPatternBuilder: builds a BlockPattern from aisles of characters.
package net.minecraft.world.level.block.state.pattern;

import java.util.*;
import java.util.function.Predicate;

public class BlockPatternBuilder {
	private final List<String[]> aisles = new ArrayList<>();
	private final Map<Character, Predicate<BlockInWorld>> lookup = new HashMap<>();
	public static BlockPatternBuilder start() {
		return new BlockPatternBuilder();
	}
	public BlockPatternBuilder aisle(String... rows) {
		aisles.add(rows);
		return this;
	}
	public BlockPatternBuilder where(char symbol, Predicate<BlockInWorld> predicate) {
		lookup.put(symbol, predicate);
		return this;
	}
	/**
	 * Unmapped characters, space included, give null cells here, whereas Minecraft matches space
	 * to any block and rejects other unmapped characters.
	 */
	public BlockPattern build() {
		List<List<List<Predicate<BlockInWorld>>>> cells = new ArrayList<>();
		for (String[] rows : aisles) {
			List<List<Predicate<BlockInWorld>>> aisle = new ArrayList<>();
			for (String row : rows) {
				aisle.add(row.chars().mapToObj(c -> lookup.get((char) c)).toList());
			}
			cells.add(aisle);
		}
		return new BlockPattern(cells);
	}
}
