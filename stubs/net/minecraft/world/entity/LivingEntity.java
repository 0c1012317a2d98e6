// Plain stand-in for Minecraft 1.20.1's LivingEntity: health, its attributes and a main hand.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    private final AttributeMap attributes =
            new AttributeMap(Attributes.f_22276_, Attributes.f_22281_, Attributes.f_22283_, Attributes.f_22284_);
    private float health = m_21233_();
    // An empty hand holds a stack of no item.
    private ItemStack mainHand = new ItemStack(null);

    public AttributeMap getAttributes() {
        return attributes;
    }

    /** Health. */
    public float m_21223_() {
        return health;
    }

    /** Max health: the value of the max health attribute. */
    public float m_21233_() {
        return (float) attributes.m_22146_(Attributes.f_22276_).getValue();
    }

    /** Sets health, kept between 0 and max health. */
    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    /** Heals. */
    public void m_5634_(float amount) {
        // Unlike Minecraft, this heals a dead entity too and fires no heal event.
        m_21153_(health + amount);
    }

    /** The main-hand stack. */
    public ItemStack m_21205_() {
        return mainHand;
    }

    public void setMainHandItem(ItemStack stack) {
        mainHand = stack;
    }
}
