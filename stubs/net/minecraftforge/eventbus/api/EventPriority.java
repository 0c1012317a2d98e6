// Plain stand-in for Forge 47's EventPriority, highest first.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    /**
     * Forge also has HIGH, LOW and LOWEST.
     */
    HIGHEST, NORMAL
}
