// Plain stand-in for Minecraft 1.20.1's AttributeMap: the attributes that an entity has.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(Attribute... attributes) {
        for (Attribute attribute : attributes) {
            instances.put(attribute, new AttributeInstance(attribute));
        }
    }

    /** The entity's instance of the attribute, or null when it lacks that attribute. */
    @Nullable
    public AttributeInstance m_22146_(Attribute attribute) {
        return instances.get(attribute);
    }
}
