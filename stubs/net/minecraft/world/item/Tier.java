// Plain stand-in for Minecraft 1.20.1's Tier: what a tool's material gives it.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface Tier {
    /** Durability. */
    int m_6609_();

    /** Mining speed. */
    float m_6624_();

    /** Attack damage bonus. */
    float m_6631_();

    /** Mining level. */
    int m_6604_();

    /** Enchantability. */
    int m_6601_();

    /** Repair ingredient. */
    Ingredient m_6282_();
}
