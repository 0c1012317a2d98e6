/*
 * Implements a harmful MobEffect mirroring MithrasAuraEffect with negative values: m_6385_ adds
 * ADDITION modifiers of -6 on f_22284_, -10 on f_22276_ and -4 on f_22281_ under its own UUIDs,
 * then clamps health to the lowered maximum. m_6386_ removes those three UUIDs but leaves current
 * health unchanged, so the maximum returns while lost health does not.
 */
package org.example.xianziyu.murasama.murasamamithras;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MithrasCurseEffect extends MobEffect {

    // 属性修饰符ID
    private static final UUID CURSE_ARMOR_UUID = UUID.fromString("e1f2a3b4-c5d6-4e7f-890a-bcde12345671");
    /**
     * These UUIDs differ from the aura's, so removing one effect's modifiers by UUID leaves the
     * other effect's in place.
     */
    private static final UUID CURSE_MAX_HEALTH_UUID = UUID.fromString("d4c3b2a1-5678-90ab-cdef-1234567890ac");
    private static final UUID CURSE_ATTACK_DAMAGE_UUID = UUID.fromString("a1b2c3d4-e5f6-7890-1234-567890abcdef");

    public MithrasCurseEffect() {
        // 有害效果，深红色
        super(MobEffectCategory.HARMFUL, 0xAA0000);
    }

    /**
     * amplifier is unused, so the penalties are the same at any level.
     */
    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // 护甲 -6
        AttributeInstance armorInstance = attributeMap.m_22146_(Attributes.f_22284_);
        if (armorInstance != null) {
            AttributeModifier penalty = new AttributeModifier(CURSE_ARMOR_UUID, "Mithras curse armor", -6, AttributeModifier.Operation.ADDITION);
            armorInstance.m_22125_(penalty);
        }

        // 血量 -10
        AttributeInstance maxHealthInstance = attributeMap.m_22146_(Attributes.f_22276_);
        if (maxHealthInstance != null) {
            AttributeModifier penalty = new AttributeModifier(CURSE_MAX_HEALTH_UUID, "Mithras curse health", -10, AttributeModifier.Operation.ADDITION);
            maxHealthInstance.m_22125_(penalty);
        }

        // 攻击力 -4
        AttributeInstance attackDamageInstance = attributeMap.m_22146_(Attributes.f_22281_);
        if (attackDamageInstance != null) {
            AttributeModifier penalty = new AttributeModifier(CURSE_ATTACK_DAMAGE_UUID, "Mithras curse damage", -4, AttributeModifier.Operation.ADDITION);
            attackDamageInstance.m_22125_(penalty);
        }

        // 当前血量超过新的生命上限时截断
        float newMaxHealth = entity.m_21233_();
        // With a maximum of 20 cut to 10 and health at 18, health is set to 10; health already at
        // or under 10 is untouched.
        if (entity.m_21223_() > newMaxHealth) {
            entity.m_21153_(newMaxHealth);
        }
    }

    /**
     * Only modifiers are removed here; no health is added back.
     */
    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // 效果结束，护甲恢复原状
        AttributeInstance armorInstance = attributeMap.m_22146_(Attributes.f_22284_);
        // A missing attribute is skipped, as when the penalty was added.
        if (armorInstance != null) armorInstance.m_22120_(CURSE_ARMOR_UUID);

        // 血量恢复原状
        AttributeInstance maxHealthInstance = attributeMap.m_22146_(Attributes.f_22276_);
        if (maxHealthInstance != null) maxHealthInstance.m_22120_(CURSE_MAX_HEALTH_UUID);

        // 攻击力恢复原状
        AttributeInstance attackDamageInstance = attributeMap.m_22146_(Attributes.f_22281_);
        if (attackDamageInstance != null) attackDamageInstance.m_22120_(CURSE_ATTACK_DAMAGE_UUID);
    }
}
