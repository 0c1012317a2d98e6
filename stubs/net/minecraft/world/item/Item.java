// Plain stand-in for Minecraft 1.20.1's Item, with the Forge methods that items override.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.Level;

public class Item {
    private final int maxStackSize;
    private final int maxDamage;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    /** Durability. */
    public int getMaxDamage() {
        return maxDamage;
    }

    /** Rarity. */
    public Rarity m_41460_(ItemStack stack) {
        // Always COMMON here, whatever the stack; in Minecraft, rarity comes from the item's
        // properties and is raised for an enchanted stack.
        return Rarity.COMMON;
    }

    /** Adds the item's tooltip lines. */
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public boolean isDamageable(ItemStack stack) {
        return maxDamage > 0;
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return ImmutableMultimap.of();
    }

    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;

        /** Sets the stack size. */
        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        /** Makes the item fire resistant; nothing burns here. */
        public Properties m_41486_() {
            // Records nothing here; in Minecraft this marks the item so that fire and lava do not
            // destroy it when dropped.
            return this;
        }

        Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
