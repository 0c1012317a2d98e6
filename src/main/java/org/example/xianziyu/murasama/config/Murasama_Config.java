/*
 * Declares the mod's tunable weapon settings as one Forge config spec, built once in a static
 * initializer. Each weapon variant gets its own section, entered with push and left with pop, and
 * each setting is kept in a public static handle that other code reads at runtime. The Mithras
 * section nests further sub-sections for its inscriptions, hidden effects and spell integration.
 * register() attaches the finished spec to the mod as a COMMON config, and the handles only carry
 * values from the file once Forge has loaded it.
 */
package org.example.xianziyu.murasama.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Subscribes the class to the mod event bus for the murasama mod id; Forge only calls static
 * methods here that are marked as event handlers.
 */
@Mod.EventBusSubscriber(modid = "murasama", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Murasama_Config {
    /**
     * Holds every setting defined below; it is final because it is assigned exactly once, at the
     * end of the static block, after all sections have been pushed and popped.
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * These are handles rather than plain numbers: code reads the current value with get(), so it
     * reflects the loaded file. Calling get() before Forge has loaded the config fails, so reads
     * belong in code that runs after loading.
     */
    public static ForgeConfigSpec.IntValue KILL_COUNT_THRESHOLD;
    /**
     * Counted in whole seconds; the default of 15 equals 300 ticks at 20 ticks per second.
     */
    public static ForgeConfigSpec.IntValue INACTIVITY_TIMEOUT_SECONDS;
    /**
     * Unlike the 0 to 1 fractions elsewhere, this value accepts up to 100.0. Its default is 0.1.
     */
    public static ForgeConfigSpec.DoubleValue ADDITIONAL_DAMAGE_PERCENT;

    /**
     * Base blade: the SHEATHED values belong to the undrawn form and the ACTIVE values to the
     * drawn form, each with damage, speed and reach.
     */
    public static ForgeConfigSpec.DoubleValue MURASAMA_SHEATHED_DAMAGE;
    public static ForgeConfigSpec.DoubleValue MURASAMA_SHEATHED_SPEED;
    public static ForgeConfigSpec.DoubleValue MURASAMA_SHEATHED_REACH;
    public static ForgeConfigSpec.DoubleValue MURASAMA_ACTIVE_DAMAGE;
    public static ForgeConfigSpec.DoubleValue MURASAMA_ACTIVE_SPEED;
    public static ForgeConfigSpec.DoubleValue MURASAMA_ACTIVE_REACH;

    /**
     * Fire variant: the same six form values as the base blade, plus the mark effect's duration,
     * level cap and lifesteal ratio.
     */
    public static ForgeConfigSpec.DoubleValue FIRE_SHEATHED_DAMAGE;
    public static ForgeConfigSpec.DoubleValue FIRE_SHEATHED_SPEED;
    public static ForgeConfigSpec.DoubleValue FIRE_SHEATHED_REACH;
    public static ForgeConfigSpec.DoubleValue FIRE_ACTIVE_DAMAGE;
    public static ForgeConfigSpec.DoubleValue FIRE_ACTIVE_SPEED;
    public static ForgeConfigSpec.DoubleValue FIRE_ACTIVE_REACH;
    /**
     * Measured in ticks; the default of 120 is 6 seconds.
     */
    public static ForgeConfigSpec.IntValue FIRE_EFFECT_DURATION;
    /**
     * Zero-based amplifier, so the default of 4 caps the mark at level 5, and 0 allows level 1
     * only.
     */
    public static ForgeConfigSpec.IntValue FIRE_MAX_AMPLIFIER;
    /**
     * Fraction of the wielder's max health, limited to 0 to 1.
     */
    public static ForgeConfigSpec.DoubleValue FIRE_LIFESTEAL_PERCENT;

    /**
     * Ether variant: the same six sheathed and active values, kept under its own section.
     */
    public static ForgeConfigSpec.DoubleValue ETHER_SHEATHED_DAMAGE;
    public static ForgeConfigSpec.DoubleValue ETHER_SHEATHED_SPEED;
    public static ForgeConfigSpec.DoubleValue ETHER_SHEATHED_REACH;
    public static ForgeConfigSpec.DoubleValue ETHER_ACTIVE_DAMAGE;
    public static ForgeConfigSpec.DoubleValue ETHER_ACTIVE_SPEED;
    public static ForgeConfigSpec.DoubleValue ETHER_ACTIVE_REACH;

    /**
     * Terraria variant: it adds a knockback distance for the active form.
     */
    public static ForgeConfigSpec.DoubleValue TERRARIA_SHEATHED_DAMAGE;
    public static ForgeConfigSpec.DoubleValue TERRARIA_SHEATHED_SPEED;
    public static ForgeConfigSpec.DoubleValue TERRARIA_ACTIVE_DAMAGE;
    public static ForgeConfigSpec.DoubleValue TERRARIA_ACTIVE_SPEED;
    public static ForgeConfigSpec.DoubleValue TERRARIA_ACTIVE_REACH;
    public static ForgeConfigSpec.DoubleValue TERRARIA_ACTIVE_KNOCKBACK;

    /**
     * Unobtainium variant: the same six sheathed and active values as the base blade, with a
     * higher active damage default.
     */
    public static ForgeConfigSpec.DoubleValue UNOBTAINIUM_SHEATHED_DAMAGE;
    public static ForgeConfigSpec.DoubleValue UNOBTAINIUM_SHEATHED_SPEED;
    public static ForgeConfigSpec.DoubleValue UNOBTAINIUM_SHEATHED_REACH;
    public static ForgeConfigSpec.DoubleValue UNOBTAINIUM_ACTIVE_DAMAGE;
    public static ForgeConfigSpec.DoubleValue UNOBTAINIUM_ACTIVE_SPEED;
    public static ForgeConfigSpec.DoubleValue UNOBTAINIUM_ACTIVE_REACH;

    /**
     * Infinity variant: sheathed damage, speed and reach, active speed and reach, and a looting
     * level.
     */
    public static ForgeConfigSpec.DoubleValue INFINITY_SHEATHED_DAMAGE;
    public static ForgeConfigSpec.DoubleValue INFINITY_SHEATHED_SPEED;
    public static ForgeConfigSpec.DoubleValue INFINITY_SHEATHED_REACH;
    public static ForgeConfigSpec.DoubleValue INFINITY_ACTIVE_SPEED;
    public static ForgeConfigSpec.DoubleValue INFINITY_ACTIVE_REACH;
    /**
     * Limited to 0 to 255, with a default of 10.
     */
    public static ForgeConfigSpec.IntValue INFINITY_LOOTING_LEVEL;

    /**
     * Copper variant has a single form: one set of damage, speed and reach, plus a tetanus chance
     * and duration.
     */
    public static ForgeConfigSpec.DoubleValue COPPER_DAMAGE;
    public static ForgeConfigSpec.DoubleValue COPPER_SPEED;
    public static ForgeConfigSpec.DoubleValue COPPER_REACH;
    /**
     * A probability from 0 to 1; the default of 0.25 is one chance in four.
     */
    public static ForgeConfigSpec.DoubleValue COPPER_TETANUS_CHANCE;
    /**
     * Measured in ticks; the default of 200 is 10 seconds.
     */
    public static ForgeConfigSpec.IntValue COPPER_TETANUS_DURATION;

    /**
     * Paladin variant: normal-state values, then parry values that are named as bonuses to those
     * normal values.
     */
    public static ForgeConfigSpec.DoubleValue PALADIN_NORMAL_DAMAGE;
    public static ForgeConfigSpec.DoubleValue PALADIN_NORMAL_SPEED;
    public static ForgeConfigSpec.DoubleValue PALADIN_NORMAL_REACH;
    public static ForgeConfigSpec.DoubleValue PALADIN_PARRY_DAMAGE_BONUS;
    public static ForgeConfigSpec.DoubleValue PALADIN_PARRY_SPEED_BONUS;
    public static ForgeConfigSpec.DoubleValue PALADIN_PARRY_REACH_BONUS;
    /**
     * All three are tick counts. The boost lasts 200 ticks (10 seconds), the cooldown is 60 ticks
     * (3 seconds), and the parry window defaults to 3 ticks, capped at 20.
     */
    public static ForgeConfigSpec.IntValue PALADIN_PARRY_EXPIRE_DURATION;
    public static ForgeConfigSpec.IntValue PALADIN_PARRY_COOLDOWN;
    public static ForgeConfigSpec.IntValue PALADIN_PARRY_WINDOW_FRAMES;

    /**
     * Mithras has a single set of damage, speed and reach; each inscription and hidden effect has
     * its own enabled toggle and parameters.
     */
    public static ForgeConfigSpec.DoubleValue MITHRAS_DAMAGE;
    public static ForgeConfigSpec.DoubleValue MITHRAS_SPEED;
    public static ForgeConfigSpec.DoubleValue MITHRAS_REACH;
    public static ForgeConfigSpec.BooleanValue MITHRAS_REAL_ENABLED;
    public static ForgeConfigSpec.BooleanValue MITHRAS_SILVER_WALL_ENABLED;
    /**
     * A fraction from 0 to 1. Its description scales it by the wielder's current health fraction,
     * so the default 0.80 at half health gives a 0.40 reduction.
     */
    public static ForgeConfigSpec.DoubleValue MITHRAS_SILVER_WALL_REDUCTION_BASE;
    public static ForgeConfigSpec.BooleanValue MITHRAS_BOND_ENABLED;
    /**
     * Radius in blocks, at least 1.
     */
    public static ForgeConfigSpec.IntValue MITHRAS_BOND_RANGE;
    public static ForgeConfigSpec.DoubleValue MITHRAS_BOND_HEAL_PERCENT;
    public static ForgeConfigSpec.DoubleValue MITHRAS_BOND_HEAL_FLAT;
    public static ForgeConfigSpec.BooleanValue MITHRAS_HARVEST_ENABLED;
    /**
     * Amount granted per kill; 0 is allowed.
     */
    public static ForgeConfigSpec.IntValue MITHRAS_HARVEST_SOUL_AMOUNT;
    public static ForgeConfigSpec.BooleanValue MITHRAS_NO_HEAL_ENABLED;
    /**
     * Measured in ticks; the default of 200 is 10 seconds.
     */
    public static ForgeConfigSpec.IntValue MITHRAS_NO_HEAL_DURATION_TICKS;
    public static ForgeConfigSpec.BooleanValue MITHRAS_HP_REDUCE_ENABLED;
    public static ForgeConfigSpec.DoubleValue MITHRAS_HP_REDUCE_CHANCE;
    public static ForgeConfigSpec.DoubleValue MITHRAS_HP_REDUCE_CURRENT_PERCENT;
    /**
     * Per its description, each stack removes this fraction of the original max health, so with
     * the defaults 5 stacks at 0.02 each take 0.10 in total.
     */
    public static ForgeConfigSpec.DoubleValue MITHRAS_HP_REDUCE_MAX_PERCENT_PER_STACK;
    /**
     * At least 1, so a stack limit of zero cannot be configured.
     */
    public static ForgeConfigSpec.IntValue MITHRAS_HP_REDUCE_MAX_STACKS;

    // Iron's Spells 联动配置
    public static ForgeConfigSpec.BooleanValue MITHRAS_IRON_SPELLS_INTEGRATION;
    /**
     * Spell levels for the integration, each limited to 0 to 100.
     */
    public static ForgeConfigSpec.IntValue MITHRAS_FORTIFY_LEVEL;
    public static ForgeConfigSpec.IntValue MITHRAS_BURNING_DASH_LEVEL;
    public static ForgeConfigSpec.IntValue MITHRAS_BLOOD_SLASH_LEVEL;
    /**
     * A multiplier from 0 to 1; 0.5 halves the cost, and 1.0 leaves it unchanged.
     */
    public static ForgeConfigSpec.DoubleValue MITHRAS_MANA_COST_MULTIPLIER;

    // --- 深渊 ---
    public static ForgeConfigSpec.DoubleValue ABYSSAL_DAMAGE;
    public static ForgeConfigSpec.DoubleValue ABYSSAL_SPEED;
    public static ForgeConfigSpec.DoubleValue ABYSSAL_REACH;
    /**
     * A fraction of the damage dealt; per its description, the default 0.05 turns a 20-damage hit
     * into 1 health.
     */
    public static ForgeConfigSpec.DoubleValue ABYSSAL_LIFESTEAL_PERCENT;

    static {
        // One builder collects every entry. Each pop returns to the enclosing section, so the push
        // and pop calls below must stay paired, or later entries land under the wrong path.
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();

        // ====== 基础配置 ======
        b.comment("鬼妖村正 — 基础村正设置").push("murasama");
        // The minimum of 1 keeps the threshold from being zero. Forge checks each ranged value
        // against its bounds when it validates the file.
        KILL_COUNT_THRESHOLD = b.comment("击杀充能所需数量").defineInRange("killCountThreshold", 30, 1, Integer.MAX_VALUE);
        INACTIVITY_TIMEOUT_SECONDS = b.comment("无攻击后自动收回的秒数").defineInRange("inactivityTimeoutSeconds", 15, 1, Integer.MAX_VALUE);
        ADDITIONAL_DAMAGE_PERCENT = b.comment("出鞘时附加伤害（目标最大生命值百分比）").defineInRange("additionalDamagePercent", 0.1, 0.0, 100.0);

        // --- 村正 ---
        MURASAMA_SHEATHED_DAMAGE = b.comment("未出鞘 — 攻击伤害").defineInRange("sheathedDamage", 7.0, 0.0, Double.MAX_VALUE);
        // Speed values may be negative, within -10 to 10, while damage and reach only have a floor
        // of 0.
        MURASAMA_SHEATHED_SPEED = b.comment("未出鞘 — 攻击速度").defineInRange("sheathedSpeed", -2.6, -10.0, 10.0);
        MURASAMA_SHEATHED_REACH = b.comment("未出鞘 — 触及距离").defineInRange("sheathedReach", 2.0, 0.0, Double.MAX_VALUE);
        MURASAMA_ACTIVE_DAMAGE = b.comment("出鞘 — 攻击伤害").defineInRange("activeDamage", 21.0, 0.0, Double.MAX_VALUE);
        MURASAMA_ACTIVE_SPEED = b.comment("出鞘 — 攻击速度").defineInRange("activeSpeed", 0.0, -10.0, 10.0);
        MURASAMA_ACTIVE_REACH = b.comment("出鞘 — 触及距离").defineInRange("activeReach", 4.0, 0.0, Double.MAX_VALUE);
        // Closes murasama, so the next push opens a sibling section instead of a child.
        b.pop();

        // --- 妖刀-烬灭之刃 ---
        b.comment("鬼妖村正-烬灭之刃 — 火焰版设置").push("murasama_fire");
        // Keys such as sheathedDamage repeat in every variant. They stay distinct only because
        // each set sits under a different pushed section, which gives paths like
        // murasama_fire.sheathedDamage.
        FIRE_SHEATHED_DAMAGE = b.comment("未出鞘 — 攻击伤害").defineInRange("sheathedDamage", 7.0, 0.0, Double.MAX_VALUE);
        FIRE_SHEATHED_SPEED = b.comment("未出鞘 — 攻击速度").defineInRange("sheathedSpeed", -2.6, -10.0, 10.0);
        FIRE_SHEATHED_REACH = b.comment("未出鞘 — 触及距离").defineInRange("sheathedReach", 2.0, 0.0, Double.MAX_VALUE);
        FIRE_ACTIVE_DAMAGE = b.comment("出鞘 — 攻击伤害").defineInRange("activeDamage", 19.0, 0.0, Double.MAX_VALUE);
        FIRE_ACTIVE_SPEED = b.comment("出鞘 — 攻击速度").defineInRange("activeSpeed", -0.5, -10.0, 10.0);
        FIRE_ACTIVE_REACH = b.comment("出鞘 — 触及距离").defineInRange("activeReach", 4.0, 0.0, Double.MAX_VALUE);
        FIRE_EFFECT_DURATION = b.comment("炽热烙印效果持续时间（刻）").defineInRange("effectDuration", 120, 1, Integer.MAX_VALUE);
        FIRE_MAX_AMPLIFIER = b.comment("炽热烙印最大等级（0=1级，4=5级）").defineInRange("maxAmplifier", 4, 0, Integer.MAX_VALUE);
        FIRE_LIFESTEAL_PERCENT = b.comment("吸血基础比例（使用者最大生命值百分比，实际回复=比例×烙印等级+1）").defineInRange("lifestealPercent", 0.01, 0.0, 1.0);
        b.pop();

        // --- 妖刀-以太 ---
        b.comment("鬼妖村正-以太 — 以太版设置").push("murasama_ether");
        ETHER_SHEATHED_DAMAGE = b.comment("未出鞘 — 攻击伤害").defineInRange("sheathedDamage", 9.0, 0.0, Double.MAX_VALUE);
        ETHER_SHEATHED_SPEED = b.comment("未出鞘 — 攻击速度").defineInRange("sheathedSpeed", -2.2, -10.0, 10.0);
        ETHER_SHEATHED_REACH = b.comment("未出鞘 — 触及距离").defineInRange("sheathedReach", 2.0, 0.0, Double.MAX_VALUE);
        ETHER_ACTIVE_DAMAGE = b.comment("出鞘 — 攻击伤害").defineInRange("activeDamage", 23.0, 0.0, Double.MAX_VALUE);
        ETHER_ACTIVE_SPEED = b.comment("出鞘 — 攻击速度").defineInRange("activeSpeed", -1.0, -10.0, 10.0);
        ETHER_ACTIVE_REACH = b.comment("出鞘 — 触及距离").defineInRange("activeReach", 3.0, 0.0, Double.MAX_VALUE);
        b.pop();

        // --- Terraria 村正 ---
        b.comment("Terraria 村正 — 彩蛋武器设置").push("murasama_terraria");
        // The defaults for this variant are much lower than the others: 1 sheathed and 3 active
        // damage.
        TERRARIA_SHEATHED_DAMAGE = b.comment("未出鞘 — 攻击伤害").defineInRange("sheathedDamage", 1.0, 0.0, Double.MAX_VALUE);
        TERRARIA_SHEATHED_SPEED = b.comment("未出鞘 — 攻击速度").defineInRange("sheathedSpeed", -2.6, -10.0, 10.0);
        TERRARIA_ACTIVE_DAMAGE = b.comment("出鞘 — 攻击伤害").defineInRange("activeDamage", 3.0, 0.0, Double.MAX_VALUE);
        TERRARIA_ACTIVE_SPEED = b.comment("出鞘 — 攻击速度").defineInRange("activeSpeed", -1.8, -10.0, 10.0);
        TERRARIA_ACTIVE_REACH = b.comment("出鞘 — 触及距离").defineInRange("activeReach", 1.0, 0.0, Double.MAX_VALUE);
        TERRARIA_ACTIVE_KNOCKBACK = b.comment("出鞘 — 击退距离").defineInRange("activeKnockback", 1.0, 0.0, Double.MAX_VALUE);
        b.pop();

        // --- 妖刀-难得素 ---
        b.comment("鬼妖村正-难得素 — 难得素版设置").push("murasama_unobtainium");
        UNOBTAINIUM_SHEATHED_DAMAGE = b.comment("未出鞘 — 攻击伤害").defineInRange("sheathedDamage", 11.0, 0.0, Double.MAX_VALUE);
        UNOBTAINIUM_SHEATHED_SPEED = b.comment("未出鞘 — 攻击速度").defineInRange("sheathedSpeed", -2.6, -10.0, 10.0);
        UNOBTAINIUM_SHEATHED_REACH = b.comment("未出鞘 — 触及距离").defineInRange("sheathedReach", 2.0, 0.0, Double.MAX_VALUE);
        UNOBTAINIUM_ACTIVE_DAMAGE = b.comment("出鞘 — 攻击伤害").defineInRange("activeDamage", 50.0, 0.0, Double.MAX_VALUE);
        UNOBTAINIUM_ACTIVE_SPEED = b.comment("出鞘 — 攻击速度").defineInRange("activeSpeed", 0.0, -10.0, 10.0);
        UNOBTAINIUM_ACTIVE_REACH = b.comment("出鞘 — 触及距离").defineInRange("activeReach", 4.0, 0.0, Double.MAX_VALUE);
        b.pop();

        // --- 切伦科夫 ---
        b.comment("切伦科夫 — 无尽版设置").push("murasama_infinity");
        // The sheathed damage defaults to 999, while the active form defaults to speed 4.0 and
        // reach 20.0.
        INFINITY_SHEATHED_DAMAGE = b.comment("未出鞘 — 攻击伤害").defineInRange("sheathedDamage", 999.0, 0.0, Double.MAX_VALUE);
        INFINITY_SHEATHED_SPEED = b.comment("未出鞘 — 攻击速度").defineInRange("sheathedSpeed", -2.6, -10.0, 10.0);
        INFINITY_SHEATHED_REACH = b.comment("未出鞘 — 触及距离").defineInRange("sheathedReach", 2.0, 0.0, Double.MAX_VALUE);
        INFINITY_ACTIVE_SPEED = b.comment("出鞘 — 攻击速度").defineInRange("activeSpeed", 4.0, -10.0, 10.0);
        INFINITY_ACTIVE_REACH = b.comment("出鞘 — 触及距离").defineInRange("activeReach", 20.0, 0.0, Double.MAX_VALUE);
        INFINITY_LOOTING_LEVEL = b.comment("抢夺等级").defineInRange("lootingLevel", 10, 0, 255);
        b.pop();

        // --- 妖刀-铜 ---
        b.comment("鬼妖村正-铜 — 单形态武器设置").push("murasama_copper");
        COPPER_DAMAGE = b.comment("攻击伤害").defineInRange("damage", 5.0, 0.0, Double.MAX_VALUE);
        COPPER_SPEED = b.comment("攻击速度").defineInRange("speed", -1.0, -10.0, 10.0);
        COPPER_REACH = b.comment("触及距离").defineInRange("reach", 1.0, 0.0, Double.MAX_VALUE);
        COPPER_TETANUS_CHANCE = b.comment("施加破伤风的概率 (0.0~1.0)").defineInRange("tetanusChance", 0.25, 0.0, 1.0);
        COPPER_TETANUS_DURATION = b.comment("破伤风持续时间（刻）").defineInRange("tetanusDuration", 200, 1, Integer.MAX_VALUE);
        b.pop();

        // --- 附魔圣骑士--鬼妖村正 ---
        b.comment("鬼妖村正-圣骑 — 弹反武器设置").push("posessed_paladin_murasama");
        // The section name is part of each entry's path. Renaming it moves these values to a new
        // path, so entries in existing config files would no longer be matched.
        PALADIN_NORMAL_DAMAGE = b.comment("普通状态 — 攻击伤害").defineInRange("normalDamage", 7.0, 0.0, Double.MAX_VALUE);
        PALADIN_NORMAL_SPEED = b.comment("普通状态 — 攻击速度").defineInRange("normalSpeed", -2.6, -10.0, 10.0);
        PALADIN_NORMAL_REACH = b.comment("普通状态 — 触及距离").defineInRange("normalReach", 2.0, 0.0, Double.MAX_VALUE);
        PALADIN_PARRY_DAMAGE_BONUS = b.comment("弹反强化 — 攻击伤害加成").defineInRange("parryDamageBonus", 8.0, 0.0, Double.MAX_VALUE);
        PALADIN_PARRY_SPEED_BONUS = b.comment("弹反强化 — 攻击速度加成").defineInRange("parrySpeedBonus", 1.6, -10.0, 10.0);
        PALADIN_PARRY_REACH_BONUS = b.comment("弹反强化 — 触及距离加成").defineInRange("parryReachBonus", 1.0, 0.0, Double.MAX_VALUE);
        PALADIN_PARRY_EXPIRE_DURATION = b.comment("弹反强化持续时间（刻）").defineInRange("parryExpireDuration", 200, 1, Integer.MAX_VALUE);
        PALADIN_PARRY_COOLDOWN = b.comment("右键弹反冷却时间（刻）").defineInRange("parryCooldown", 60, 1, Integer.MAX_VALUE);
        // The upper bound of 20 ticks keeps the window at one second or less.
        PALADIN_PARRY_WINDOW_FRAMES = b.comment("弹反判定窗口（刻）").defineInRange("parryWindowFrames", 3, 1, 20);
        b.pop();

        // --- 密特拉斯 ---
        b.comment("密特拉斯 — 终极武器设置").push("murasama_mithras");
        // These sit directly in murasama_mithras, before any of its nested sections is pushed.
        MITHRAS_DAMAGE = b.comment("攻击伤害").defineInRange("damage", 21.0, 0.0, Double.MAX_VALUE);
        MITHRAS_SPEED = b.comment("攻击速度").defineInRange("speed", 0.0, -10.0, 10.0);
        MITHRAS_REACH = b.comment("触及距离").defineInRange("reach", 4.0, 0.0, Double.MAX_VALUE);

        // A nested push inside murasama_mithras puts entries at paths like
        // murasama_mithras.realDamage.enabled, so the key enabled can repeat for each inscription.
        b.comment("铭文·真实 — 伤害无视减免").push("realDamage");
        // Boolean entries use define without bounds, so only true or false is accepted.
        MITHRAS_REAL_ENABLED = b.comment("是否启用真实伤害").define("enabled", true);
        b.pop();

        b.comment("铭文·银壁 — 格挡减伤").push("silverWall");
        MITHRAS_SILVER_WALL_ENABLED = b.comment("是否启用银壁格挡减伤").define("enabled", true);
        MITHRAS_SILVER_WALL_REDUCTION_BASE = b.comment("满血时的减伤比例上限（0.0~1.0，实际减伤=此值×当前生命百分比）").defineInRange("reductionBase", 0.80, 0.0, 1.0);
        b.pop();

        b.comment("铭文·羁绊 — 宠物光环").push("bond");
        MITHRAS_BOND_ENABLED = b.comment("是否启用羁绊宠物光环").define("enabled", true);
        // Only the radius is an integer here; both heal amounts are doubles.
        MITHRAS_BOND_RANGE = b.comment("光环半径（格）").defineInRange("range", 32, 1, Integer.MAX_VALUE);
        MITHRAS_BOND_HEAL_PERCENT = b.comment("每次恢复的最大生命值百分比").defineInRange("healPercent", 0.01, 0.0, 1.0);
        MITHRAS_BOND_HEAL_FLAT = b.comment("每次恢复的固定生命值").defineInRange("healFlat", 1.0, 0.0, Double.MAX_VALUE);
        b.pop();

        b.comment("铭文·收割 — 击杀获取灵魂能量").push("harvest");
        MITHRAS_HARVEST_ENABLED = b.comment("是否启用收割灵魂能量").define("enabled", true);
        // The default of 500 is granted per kill while the inscription is enabled.
        MITHRAS_HARVEST_SOUL_AMOUNT = b.comment("每次击杀获得的灵魂能量数量").defineInRange("soulAmount", 500, 0, Integer.MAX_VALUE);
        b.pop();

        b.comment("隐藏效果 — 10秒禁止回血").push("noHeal");
        MITHRAS_NO_HEAL_ENABLED = b.comment("是否启用禁止回血效果").define("enabled", true);
        MITHRAS_NO_HEAL_DURATION_TICKS = b.comment("禁止回血持续时间（刻，20刻=1秒）").defineInRange("durationTicks", 200, 1, Integer.MAX_VALUE);
        b.pop();

        b.comment("隐藏效果 — 概率削减生命值").push("hpReduce");
        MITHRAS_HP_REDUCE_ENABLED = b.comment("是否启用生命削减效果").define("enabled", true);
        // A probability from 0 to 1; the default of 0.20 is one chance in five.
        MITHRAS_HP_REDUCE_CHANCE = b.comment("触发概率 (0.0~1.0)").defineInRange("chance", 0.20, 0.0, 1.0);
        MITHRAS_HP_REDUCE_CURRENT_PERCENT = b.comment("每次削减当前生命值的比例").defineInRange("currentHpPercent", 0.03, 0.0, 1.0);
        MITHRAS_HP_REDUCE_MAX_PERCENT_PER_STACK = b.comment("每层削减最大生命值的比例（基于原始上限）").defineInRange("maxHpPercentPerStack", 0.02, 0.0, 1.0);
        MITHRAS_HP_REDUCE_MAX_STACKS = b.comment("最大叠加层数").defineInRange("maxStacks", 5, 1, Integer.MAX_VALUE);
        b.pop();

        // --- Iron's Spells 联动 ---
        b.comment("Iron's Spells 联动 — 密特拉斯自带法术（仅在安装 Iron's Spells 时生效）").push("ironSpellsIntegration");
        // This toggle gates the spell entries below, all of which stay in the file either way.
        MITHRAS_IRON_SPELLS_INTEGRATION = b.comment("是否启用 Iron's Spells 联动（为密特拉斯添加自带法术）").define("enabled", true);
        MITHRAS_FORTIFY_LEVEL = b.comment("神圣守护 (Fortify) 法术等级").defineInRange("fortifyLevel", 10, 0, 100);
        MITHRAS_BURNING_DASH_LEVEL = b.comment("烈焰冲锋 (Burning Dash) 法术等级").defineInRange("burningDashLevel", 10, 0, 100);
        MITHRAS_BLOOD_SLASH_LEVEL = b.comment("猩红斩击 (Blood Slash) 法术等级").defineInRange("bloodSlashLevel", 5, 0, 100);
        MITHRAS_MANA_COST_MULTIPLIER = b.comment("密特拉斯上法术的法力值消耗倍率（0.5=减半，1.0=不变）").defineInRange("manaCostMultiplier", 0.5, 0.0, 1.0);
        // Closes ironSpellsIntegration only. The next pop closes murasama_mithras itself, and both
        // are needed before the abyssal section is pushed at the top level.
        b.pop();

        // 结束 murasama_mithras 分组
        b.pop();

        // --- 深渊 ---
        b.comment("谬误 — 深渊武器设置").push("murasama_abyssal");
        // Abyssal entries sit at the top level, for example murasama_abyssal.damage.
        ABYSSAL_DAMAGE = b.comment("攻击伤害").defineInRange("damage", 32.0, 0.0, Double.MAX_VALUE);
        ABYSSAL_SPEED = b.comment("攻击速度").defineInRange("speed", -2.0, -10.0, 10.0);
        ABYSSAL_REACH = b.comment("触及距离").defineInRange("reach", 2.0, 0.0, Double.MAX_VALUE);
        ABYSSAL_LIFESTEAL_PERCENT = b.comment("吸血比例（造成伤害的百分比，0.05=5%）").defineInRange("lifestealPercent", 0.05, 0.0, 1.0);
        b.pop();

        // Runs last, after every section is closed; the handles assigned above are bound to this
        // spec.
        SPEC = b.build();
    }

    /**
     * Must be called during mod construction so Forge loads the COMMON file for this spec; until
     * then, the handles have no loaded values.
     */
    public static void register() {
        // The COMMON type makes a single file that is loaded on both client and server, not a
        // per-world server config.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SPEC);
    }
}
