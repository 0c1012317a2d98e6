/*
 * Defines a sword item whose main-hand attributes come from Murasama_Config at query time rather
 * than from the tier and numbers passed to the constructor. isDamageable always returns false,
 * m_41460_ returns EPIC for any stack, and the tooltip shows either two effect lines or one hint
 * depending on Screen.m_96638_(). ABYSSAL_DAMAGE here is the same config value
 * AbyssalDamageHandler uses as its hit floor.
 */
package org.example.xianziyu.murasama.murasamaabyssal;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

import org.example.xianziyu.murasama.config.Murasama_Config;

public class MurasamaAbyssalItem extends SwordItem {

    // 属性修饰符ID
    private static final UUID ATTACK_DAMAGE_UUID = UUID.fromString("a1b2c3d4-e5f6-7890-abcd-ef0123456789");
    /**
     * Fixed UUIDs give the modifiers rebuilt on each call the same identity every time.
     */
    private static final UUID ATTACK_SPEED_UUID = UUID.fromString("b2c3d4e5-f6a7-8901-bcde-f0123456789a");
    private static final UUID REACH_UUID = UUID.fromString("c3d4e5f6-a7b8-9012-cdef-0123456789ab");

    // =========================================
    // 构造函数
    // =========================================
    public MurasamaAbyssalItem(Tier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        // The Properties builder is changed with m_41487_(1) and m_41486_() before being handed to
        // SwordItem, so these settings take effect during construction.
        super(tier, attackDamageIn, attackSpeedIn, builder
                .m_41487_(1)
                .m_41486_());
    }

    // =========================================
    // 无耐久
    // =========================================
    @Override
    public boolean isDamageable(ItemStack stack) { return false; }

    // =========================================
    // 主手属性全部从配置读取，不沿用剑的默认属性
    // =========================================
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // A new map is built on each call and super is not consulted, so the damage and speed
        // given to the constructor do not show up here.
        Multimap<Attribute, AttributeModifier> modifiers = ArrayListMultimap.create();

        // Every other slot gets an empty map.
        if (slot == EquipmentSlot.MAINHAND) {
            // 攻击力：从配置读取 + 强制覆盖
            modifiers.put(Attributes.f_22281_, new AttributeModifier(
                    ATTACK_DAMAGE_UUID, "Abyssal damage", Murasama_Config.ABYSSAL_DAMAGE.get(),
                    AttributeModifier.Operation.ADDITION
            ));
            // 攻速：从配置读取 + 强制覆盖
            modifiers.put(Attributes.f_22283_, new AttributeModifier(
                    ATTACK_SPEED_UUID, "Abyssal speed", Murasama_Config.ABYSSAL_SPEED.get(),
                    AttributeModifier.Operation.ADDITION
            ));
            // 攻击范围：从配置读取 + 强制覆盖
            modifiers.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(
                    REACH_UUID, "Abyssal reach", Murasama_Config.ABYSSAL_REACH.get(),
                    AttributeModifier.Operation.ADDITION
            ));
        }
        // Values are read from the config on each call; with ABYSSAL_DAMAGE at 20 the main hand
        // carries a +20 ADDITION modifier on f_22281_.
        return modifiers;
    }

    // =========================================
    // 史诗稀有度（紫色字）
    // =========================================
    @Override
    public Rarity m_41460_(ItemStack stack) {
        return Rarity.EPIC;
    }

    // =========================================
    // Shift 本源词条提示
    // =========================================
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        if (Screen.m_96638_()) {
            // Both branches begin with the same m_237119_() entry before their translated lines.
            tooltip.add(Component.m_237119_());
            tooltip.add(Component.m_237115_("item.murasama.abyssal.effect1")
                    .m_130940_(ChatFormatting.RED));
            tooltip.add(Component.m_237115_("item.murasama.abyssal.effect2")
                    .m_130940_(ChatFormatting.DARK_RED));
        } else {
            tooltip.add(Component.m_237119_());
            // Only the hint key is shown until Screen.m_96638_() is true.
            tooltip.add(Component.m_237115_("item.murasama.abyssal.shift_hint")
                    .m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
}
