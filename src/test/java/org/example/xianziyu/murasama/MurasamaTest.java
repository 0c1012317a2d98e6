/*
 * Loads the mod once through the example host, using a config file written beforehand, then checks
 * what that load produced. It covers the registered items and effects, the corrected config file,
 * and the abyssal sword's stats, tooltip and hit handling. It also covers the two effects'
 * attribute changes and the blank sword's tier. Every test reads the same static registries, event
 * bus and config values filled by that single load, so no test reloads anything. The tooltip
 * helper sets the static Shift flag itself each time before reading.
 */
package org.example.xianziyu.murasama;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.google.common.collect.Multimap;

import host.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.example.xianziyu.murasama.config.Murasama_Config;
import org.example.xianziyu.murasama.murasamaabyssal.MurasamaAbyssalItem;
import org.example.xianziyu.murasama.murasamamithras.MithrasAuraEffect;
import org.example.xianziyu.murasama.murasamamithras.MithrasCurseEffect;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod loaded once through the example host, with a config file that a player has edited. */
class MurasamaTest {

    @TempDir
    static Path gameDir;

    /**
     * Kept so the config test can read back the same file that the host's config load rewrote.
     */
    static Path configFile;

    @BeforeAll
    static void loadMod() throws Exception {
        // The name follows the host's pattern, config/<modid>-<type>.toml, for the common config;
        // under any other name the file would not be read and every value would stay at its
        // default.
        configFile = gameDir.resolve("config/murasama-common.toml");
        Files.createDirectories(configFile.getParent());
        // The load must replace killCountThreshold = 0, since the config test expects 30
        // afterwards, while the edited damage of 40.0 is expected to survive; values the file
        // leaves out are added with their defaults.
        Files.writeString(configFile, "[murasama]\nkillCountThreshold = 0\n[murasama_abyssal]\ndamage = 40.0\n");
        // Must run before any test: it constructs the mod, registers its subscribers, loads and
        // corrects this config file, and reads the lang file.
        ExampleHost.load(gameDir);
    }

    @Test
    void loadRegistersTheItemsAndEffects() {
        // Comparing against an exact list also fails if any other item was registered.
        assertEquals(List.of("murasama:murasama_abyssal", "murasama:murasama_blank"), List.copyOf(ForgeRegistries.ITEMS.keySet()));
        assertInstanceOf(MurasamaAbyssalItem.class, item("murasama_abyssal"));
        assertInstanceOf(MithrasAuraEffect.class, ForgeRegistries.MOB_EFFECTS.get("murasama:mithras_aura"));
        assertInstanceOf(MithrasCurseEffect.class, ForgeRegistries.MOB_EFFECTS.get("murasama:mithras_curse"));
    }

    @Test
    void configFileKeepsEditsCorrectsOutOfRangeValuesAndNestsSections() throws Exception {
        CommentedFileConfig file = CommentedFileConfig.of(configFile);
        file.load();
        // maxStacks was not in the written file, so 5 here is the default that the correcting load
        // added and saved, inside the nested murasama_mithras.hpReduce section along with its
        // comment.
        assertEquals(5, file.<Integer>get("murasama_mithras.hpReduce.maxStacks"));
        assertEquals("最大叠加层数", file.getComment("murasama_mithras.hpReduce.maxStacks"));
        // The murasama_abyssal section must sit at the top level, not inside murasama_mithras;
        // that depends on each pushed section being popped before the next one is opened.
        assertFalse(file.contains("murasama_mithras.murasama_abyssal"));
        assertEquals(40.0, file.<Double>get("murasama_abyssal.damage"));
        // The file and the mod's config value must agree, since get() reads the same in-memory
        // config that the load corrected.
        assertEquals(40.0, Murasama_Config.ABYSSAL_DAMAGE.get());
        // The written 0 has been replaced by 30, and because a value changed the corrected file
        // was saved to disk.
        assertEquals(30, file.<Integer>get("murasama.killCountThreshold"));
        assertEquals(30, Murasama_Config.KILL_COUNT_THRESHOLD.get());
    }

    @Test
    void abyssalSwordTakesItsMainHandStatsFromTheConfig() {
        Item sword = item("murasama_abyssal");
        ItemStack stack = new ItemStack(sword);
        Multimap<Attribute, AttributeModifier> mainHand = sword.getAttributeModifiers(EquipmentSlot.MAINHAND, stack);
        // 40.0 comes straight from the edited config file.
        assertEquals(List.of(40.0), amounts(mainHand, Attributes.f_22281_));
        assertEquals(List.of(-2.0), amounts(mainHand, Attributes.f_22283_));
        assertEquals(List.of(2.0), amounts(mainHand, ForgeMod.ENTITY_REACH.get()));
        // The off-hand slot gives no modifiers, so these stats apply only while the sword is in
        // the main hand.
        assertTrue(sword.getAttributeModifiers(EquipmentSlot.OFFHAND, stack).isEmpty());
        assertEquals(Rarity.EPIC, sword.m_41460_(stack));
        assertFalse(sword.isDamageable(stack));
        assertEquals(1, sword.getMaxStackSize());
    }

    @Test
    void abyssalTooltipShowsTheHintOrWithShiftTheEffects() {
        // Each line is its text and colour joined by a space, so " null" is an empty line with no
        // colour; without Shift, only that line and the grey hint appear.
        assertEquals(List.of(" null", "Hold Shift for details DARK_GRAY"), tooltip(false));
        assertEquals(List.of(" null",
                "Damage floor: a hit never deals less than the sword's attack damage RED",
                "Lifesteal: heals a share of the damage dealt DARK_RED"), tooltip(true));
    }

    @Test
    void abyssalHitsAreRaisedToTheFloorAndHealThePlayer() {
        Player player = holding("murasama_abyssal");
        // A 7 hit is raised to the 40 floor and health goes from 10 to 12; the heal of 2 is 5% of
        // 40, so lifesteal is taken from the amount after the floor.
        assertEquals(40f, hit(player, 7));
        assertEquals(12f, player.m_21223_());
        // A 50 hit is above the floor and passes unchanged; health goes from 12 to 14.5, and 2.5
        // is again 5% of the final amount.
        assertEquals(50f, hit(player, 50));
        assertEquals(14.5f, player.m_21223_());
    }

    @Test
    void otherHitsPassUntouched() {
        // The attacker is a plain living entity rather than a player, so the hit is left alone.
        assertEquals(7f, hit(new LivingEntity(), 7));
        Player player = holding("murasama_blank");
        // The blank sword gets no floor and no lifesteal: damage stays 7 and health stays at the
        // 10 that holding set.
        assertEquals(7f, hit(player, 7));
        assertEquals(10f, player.m_21223_());
    }

    @Test
    void auraAddsItsBonusesAndOnEndingCapsHealth() {
        LivingEntity entity = new LivingEntity();
        entity.m_21153_(15);
        MobEffect aura = ForgeRegistries.MOB_EFFECTS.get("murasama:mithras_aura");
        aura.m_6385_(entity, entity.getAttributes(), 0);
        // The aura adds 6 armor, 10 max health (20 to 30) and 4 attack damage (2 to 6); health
        // rises from 15 to 25, by the same 10 as the max.
        assertEquals(List.of(6.0, 30.0, 6.0, 25.0), stats(entity));
        aura.m_6386_(entity, entity.getAttributes(), 0);
        // Ending removes all three bonuses, and health 25 is capped to the new max of 20.
        assertEquals(List.of(0.0, 20.0, 2.0, 20.0), stats(entity));
    }

    @Test
    void curseCapsHealthAtOnceAndGivesNoneBack() {
        LivingEntity entity = new LivingEntity();
        MobEffect curse = ForgeRegistries.MOB_EFFECTS.get("murasama:mithras_curse");
        curse.m_6385_(entity, entity.getAttributes(), 0);
        // The curse takes away 6 armor, 10 max health and 4 attack damage; health 20 is cut to the
        // new max of 10 at once.
        assertEquals(List.of(-6.0, 10.0, -2.0, 10.0), stats(entity));
        curse.m_6386_(entity, entity.getAttributes(), 0);
        // Ending restores every attribute, but health stays at 10 of 20.
        assertEquals(List.of(0.0, 20.0, 2.0, 10.0), stats(entity));
    }

    @Test
    void blankSwordTakesDurabilityAndDamageFromItsTier() {
        Item blank = item("murasama_blank");
        ItemStack stack = new ItemStack(blank);
        // 100 is the blank tier's durability, passed by SwordItem into the item's properties.
        assertEquals(100, blank.getMaxDamage());
        assertTrue(blank.isDamageable(stack));
        // 3.0 is the 3 given at registration plus the tier's attack bonus, so that bonus is 0.
        assertEquals(List.of(3.0), amounts(blank.getAttributeModifiers(EquipmentSlot.MAINHAND, stack), Attributes.f_22281_));
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.get("murasama:" + name);
    }

    /**
     * Health starts at 10 of 20 so that lifesteal heals show up and are not cut off by the max.
     */
    private static Player holding(String name) {
        Player player = new Player();
        player.setMainHandItem(new ItemStack(item(name)));
        player.m_21153_(10);
        return player;
    }

    /**
     * Posts a hurt event on the Forge bus against a fresh target; the returned amount is the value
     * after every listener has changed it.
     */
    private static float hit(Entity attacker, float damage) {
        LivingHurtEvent event = new LivingHurtEvent(new LivingEntity(), new DamageSource(attacker), damage);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    /**
     * Lists each modifier's amount for the attribute, so an attribute with no modifier gives an
     * empty list, not 0.
     */
    private static List<Double> amounts(Multimap<Attribute, AttributeModifier> modifiers, Attribute attribute) {
        return modifiers.get(attribute).stream().map(AttributeModifier::getAmount).toList();
    }

    private static List<String> tooltip(boolean shift) {
        // The flag is static and keeps whatever the previous call left, so it is set before every
        // read.
        Screen.shiftDown = shift;
        List<Component> lines = new ArrayList<>();
        // The stack, level and flag are all passed as null, so this also shows the tooltip does
        // not need them.
        item("murasama_abyssal").m_7373_(null, null, lines, null);
        return lines.stream().map(line -> line.getString() + " " + line.getColour()).toList();
    }

    /**
     * Returns armor, max health, attack damage and health, in the same order as the expected lists
     * above.
     */
    private static List<Double> stats(LivingEntity entity) {
        return List.of(entity.getAttributes().m_22146_(Attributes.f_22284_).getValue(), (double) entity.m_21233_(),
                entity.getAttributes().m_22146_(Attributes.f_22281_).getValue(), (double) entity.m_21223_());
    }
}
