// Plain stand-in for Minecraft 1.20.1's AttributeInstance: an entity's attribute, whose value is its
// default plus the amounts of its modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
    }

    /** Adds the modifier under its UUID. */
    public void m_22125_(AttributeModifier modifier) {
        // This replaces a same-UUID modifier, whereas Minecraft throws.
        modifiers.put(modifier.getId(), modifier);
    }

    /** Removes the modifier of that UUID. */
    public void m_22120_(UUID id) {
        modifiers.remove(id);
    }

    public double getValue() {
        // The value is unclamped here, whereas Minecraft clamps it to the attribute's range.
        return attribute.getDefaultValue() + modifiers.values().stream().mapToDouble(AttributeModifier::getAmount).sum();
    }
}
