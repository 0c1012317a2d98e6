/*
 * Gives the ABYSSAL tier fixed constants through a one-value enum that implements Tier; no method
 * reads state or config, so each call returns the same value.
 */
package org.example.xianziyu.murasama.murasamaabyssal;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModTiersAbyssal implements Tier {
    ABYSSAL;

    @Override public int m_6609_() { return 0; } // 无限耐久
    @Override public float m_6624_() { return 10.0F; } // 极高效率
    @Override public float m_6631_() { return 0; }
    @Override public int m_6604_() { return 5; } // 挖掘等级
    @Override public int m_6601_() { return 22; } // 极高附魔能力
    @Override public Ingredient m_6282_() { return Ingredient.f_43901_; } // 无需修复材料
}
