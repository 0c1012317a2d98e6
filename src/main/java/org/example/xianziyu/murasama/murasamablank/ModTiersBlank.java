/*
 * Fixes the values of the MURASAMA_BLANK tier in a one-constant enum implementing Tier; each
 * override returns a literal.
 */
package org.example.xianziyu.murasama.murasamablank;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModTiersBlank implements Tier {
    MURASAMA_BLANK;

    @Override
    public int m_6609_() {
        return 100; // 耐久
    }

    @Override
    public float m_6624_() {
        return 6.0F; // 挖掘速度
    }

    @Override
    public float m_6631_() {
        // Zero, the same value ModTiersAbyssal returns from this override.
        return 0;
    }

    @Override
    public int m_6604_() {
        return 2; // 挖掘等级
    }

    @Override
    public int m_6601_() {
        return 15; // 附魔能力
    }

    @Override
    public Ingredient m_6282_() {
        return Ingredient.f_43901_; // 空Ingredient
    }
}
