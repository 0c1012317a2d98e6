// The example host: not Minecraft, but a short program that loads the mod on the stand-ins in
// stubs/ as Forge would, and plays its jobs. Arguments: the game folder (default "run"), then the
// damage of each hit that the player deals with the abyssal sword.
package host;

import com.google.common.collect.Multimap;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {

    /**
     * Loads the mod found beside META-INF/mods.toml: constructs its @Mod class, registers its
     * @Mod.EventBusSubscriber classes on their buses, loads its configs from the game folder and its
     * lang file. Returns the mod id.
     */
    public static String load(Path gameDir) throws Exception {
        Path root = Path.of(ExampleHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false,
                        ExampleHost.class.getClassLoader()));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        String modId = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber that leaves modid unset has an empty modid here and is skipped, whereas
            // Forge uses the id of the mod that owns the class. The annotation's side setting is
            // also ignored, while Forge registers a class only on the sides it lists.
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                        ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        Files.createDirectories(gameDir.resolve("config"));
        ModLoadingContext.get().getConfigs().forEach((type, spec) ->
                spec.load(gameDir.resolve("config/" + modId + "-" + type.extension() + ".toml")));
        Language.load(ExampleHost.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"));
        return modId;
    }

    public static void main(String[] args) throws Exception {
        String modId = load(Path.of(args.length > 0 ? args[0] : "run"));
        System.out.println("Items: " + ForgeRegistries.ITEMS.keySet());
        System.out.println("Effects: " + ForgeRegistries.MOB_EFFECTS.keySet());

        Player player = new Player();
        ItemStack sword = new ItemStack(ForgeRegistries.ITEMS.get(modId + ":murasama_abyssal"));
        player.setMainHandItem(sword);
        player.m_21153_(player.m_21233_() / 2);
        Item item = sword.m_41720_();
        Multimap<Attribute, AttributeModifier> modifiers = item.getAttributeModifiers(EquipmentSlot.MAINHAND, sword);
        System.out.printf("murasama_abyssal in the main hand: damage %s, speed %s, reach %s; rarity %s%n",
                amount(modifiers, Attributes.f_22281_), amount(modifiers, Attributes.f_22283_),
                amount(modifiers, ForgeMod.ENTITY_REACH.get()), item.m_41460_(sword));
        for (boolean shift : new boolean[] {false, true}) {
            Screen.shiftDown = shift;
            List<Component> tooltip = new ArrayList<>();
            item.m_7373_(sword, null, tooltip, null);
            System.out.println("Tooltip" + (shift ? " with Shift:" : ":"));
            tooltip.forEach(line -> System.out.println("  " + line.getString()
                    + (line.getColour() == null ? "" : " (" + line.getColour() + ")")));
        }
        for (int i = 1; i < args.length; i++) {
            LivingHurtEvent event = new LivingHurtEvent(new LivingEntity(), new DamageSource(player), Float.parseFloat(args[i]));
            MinecraftForge.EVENT_BUS.post(event);
            System.out.printf("Hit for %s: damage %s, player health %s/%s%n",
                    args[i], event.getAmount(), player.m_21223_(), player.m_21233_());
        }

        Item blank = ForgeRegistries.ITEMS.get(modId + ":murasama_blank");
        System.out.printf("murasama_blank: durability %d, main-hand damage %s%n", blank.getMaxDamage(),
                amount(blank.getAttributeModifiers(EquipmentSlot.MAINHAND, new ItemStack(blank)), Attributes.f_22281_));

        ForgeRegistries.MOB_EFFECTS.forEach((name, effect) -> {
            LivingEntity entity = new LivingEntity();
            String before = stats(entity);
            effect.m_6385_(entity, entity.getAttributes(), 0);
            String on = stats(entity);
            effect.m_6386_(entity, entity.getAttributes(), 0);
            System.out.printf("%s%n  before: %s%n  on:     %s%n  after:  %s%n", name, before, on, stats(entity));
        });
    }

    private static double amount(Multimap<Attribute, AttributeModifier> modifiers, Attribute attribute) {
        return modifiers.get(attribute).stream().mapToDouble(AttributeModifier::getAmount).sum();
    }

    private static String stats(LivingEntity entity) {
        return String.format("armor %s, max health %s, attack damage %s, health %s",
                entity.getAttributes().m_22146_(Attributes.f_22284_).getValue(), entity.m_21233_(),
                entity.getAttributes().m_22146_(Attributes.f_22281_).getValue(), entity.m_21223_());
    }
}
