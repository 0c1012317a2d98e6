package org.example.xianziyu.murasama;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.example.xianziyu.murasama.config.Murasama_Config;
import org.example.xianziyu.murasama.murasamaabyssal.ModTiersAbyssal;
import org.example.xianziyu.murasama.murasamaabyssal.MurasamaAbyssalItem;
import org.example.xianziyu.murasama.murasamablank.ModTiersBlank;
import org.example.xianziyu.murasama.murasamamithras.MithrasAuraEffect;
import org.example.xianziyu.murasama.murasamamithras.MithrasCurseEffect;

/**
 * The class that Forge constructs: it registers the config, the items and the effects.
 */
@Mod("murasama")
public class Murasama {

    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "murasama");
    private static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "murasama");

    public Murasama() {
        // The config is registered before any item exists, since the abyssal sword's stats are
        // read from it.
        Murasama_Config.register();

        // The abyssal sword's stats all come from the config, so the tier and the sword add nothing.
        ITEMS.register("murasama_abyssal", () -> new MurasamaAbyssalItem(ModTiersAbyssal.ABYSSAL, 0, 0F, new Item.Properties()));
        // A vanilla sword's damage and speed, on the blank tier.
        ITEMS.register("murasama_blank", () -> new SwordItem(ModTiersBlank.MURASAMA_BLANK, 3, -2.4F, new Item.Properties()));
        MOB_EFFECTS.register("mithras_aura", MithrasAuraEffect::new);
        MOB_EFFECTS.register("mithras_curse", MithrasCurseEffect::new);

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Nothing above exists until the deferred registers are put on the mod bus. The suppliers
        // run when the registries fill, not at this point.
        ITEMS.register(modEventBus);
        MOB_EFFECTS.register(modEventBus);
    }
}
