// Plain stand-in for Minecraft 1.20.1's AttributeModifier: an amount added under a UUID. Its name
// is only shown in a game, so it is not kept here.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final double amount;

    /**
     * The operation is ignored.
     */
    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.amount = amount;
    }

    public UUID getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public enum Operation {
        ADDITION
    }
}
