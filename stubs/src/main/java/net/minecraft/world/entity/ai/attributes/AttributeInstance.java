// Stand-in for Minecraft's AttributeInstance: a base value and modifiers by id; a duplicate id throws.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.resources.Identifier;

public class AttributeInstance {
	private final double baseValue;
	private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();
	public AttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}
	public void addTransientModifier(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}
	}
	public void removeModifier(Identifier id) {
		modifiers.remove(id);
	}
	public double getValue() {
		double value = baseValue;
		for (AttributeModifier m : modifiers.values()) {
			if (m.operation() == AttributeModifier.Operation.ADD_VALUE) {
				value += m.amount();
			}
		}
		double result = value;
		for (AttributeModifier m : modifiers.values()) {
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) {
				result += value * m.amount();
			}
		}
		for (AttributeModifier m : modifiers.values()) {
			if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) {
				result *= 1.0 + m.amount();
			}
		}
		// Unclamped here; Minecraft sanitizes the result through the attribute, e.g. to a ranged
		// attribute's bounds.
		return result;
	}
}
