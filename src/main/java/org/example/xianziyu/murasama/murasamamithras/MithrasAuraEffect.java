/*
 * Implements a beneficial MobEffect that, when m_6385_ runs, adds three ADDITION modifiers under
 * fixed UUIDs: +6 on f_22284_, +10 on f_22276_ and +4 on f_22281_, then raises current health by
 * 10. m_6386_ removes the same three UUIDs and clamps health to the lowered maximum. The two
 * methods are paired by these UUIDs, so the removal step finds what the add step attached.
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

public class MithrasAuraEffect extends MobEffect {

    /**
     * Each UUID is used once to attach a modifier and once to remove it; changing one side alone
     * would leave a modifier behind.
     */
    private static final UUID ARMOR_UUID = UUID.fromString("b1c2d3e4-f5a6-4b7c-8d9e-0f1a2b3c4d5e");
    private static final UUID MAX_HEALTH_UUID = UUID.fromString("c2d3e4f5-a6b7-4c8d-9e0f-1a2b3c4d5e6f");
    private static final UUID ATTACK_DAMAGE_UUID = UUID.fromString("d3e4f5a6-b7c8-4d9e-0f1a-2b3c4d5e6f70");

    public MithrasAuraEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFAA00);
    }

    /**
     * amplifier is not read, so every level of the effect gives the same bonuses.
     */
    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // 1. 护甲 +6
        AttributeInstance armorInstance = attributeMap.m_22146_(Attributes.f_22284_);
        // Attributes absent from the map return null and are skipped; the other bonuses still
        // apply.
        if (armorInstance != null) {
            AttributeModifier armorBoost = new AttributeModifier(
                    ARMOR_UUID,
                    "Mithras armor bonus",
                    6,
                    AttributeModifier.Operation.ADDITION
            );
            armorInstance.m_22125_(armorBoost);
        }

        // 2. 血量 +10
        AttributeInstance maxHealthInstance = attributeMap.m_22146_(Attributes.f_22276_);
        if (maxHealthInstance != null) {
            AttributeModifier healthBoost = new AttributeModifier(
                    MAX_HEALTH_UUID,
                    "Mithras health bonus",
                    10,
                    AttributeModifier.Operation.ADDITION
            );
            maxHealthInstance.m_22125_(healthBoost);
        }

        // 3. 攻击力 +4
        AttributeInstance attackDamageInstance = attributeMap.m_22146_(Attributes.f_22281_);
        if (attackDamageInstance != null) {
            AttributeModifier damageBoost = new AttributeModifier(
                    ATTACK_DAMAGE_UUID,
                    "Mithras damage bonus",
                    4,
                    AttributeModifier.Operation.ADDITION
            );
            // The 10-point health top-up after these blocks runs whether or not any attribute was
            // found.
            attackDamageInstance.m_22125_(damageBoost);
        }

        // 给予 10 点生命上限对应的血量
        entity.m_21153_(entity.m_21223_() + 10);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // Health is captured before the modifiers come off: with a 20 maximum raised to 30 and
        // health at 28, removal drops the maximum to 20 and the check below sets health to 20.
        float healthBefore = entity.m_21223_();

        AttributeInstance armorInstance = attributeMap.m_22146_(Attributes.f_22284_);
        if (armorInstance != null) armorInstance.m_22120_(ARMOR_UUID);

        AttributeInstance maxHealthInstance = attributeMap.m_22146_(Attributes.f_22276_);
        if (maxHealthInstance != null) maxHealthInstance.m_22120_(MAX_HEALTH_UUID);

        AttributeInstance attackDamageInstance = attributeMap.m_22146_(Attributes.f_22281_);
        if (attackDamageInstance != null) attackDamageInstance.m_22120_(ATTACK_DAMAGE_UUID);

        float newMaxHealth = entity.m_21233_();
        // Health at or below the new maximum is left as it is.
        if (healthBefore > newMaxHealth) {
            entity.m_21153_(newMaxHealth);
        }
    }
}
