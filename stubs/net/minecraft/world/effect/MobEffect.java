// Plain stand-in for Minecraft 1.20.1's MobEffect: the host calls m_6385_ when an effect starts and
// m_6386_ when it ends. Category and colour are only shown in a game, so they are not kept here.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int colour) {
    }

    /** The effect starts. */
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
    }

    /** The effect ends. */
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
    }
}
