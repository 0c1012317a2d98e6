/*
 * Runs at HIGHEST priority on every LivingHurtEvent and acts only when the source's m_7639_() is a
 * Player holding a MurasamaAbyssalItem in m_21205_(). It raises the hit to the configured
 * ABYSSAL_DAMAGE floor, then passes a configured fraction of that damage to player.m_5634_.
 */
package org.example.xianziyu.murasama.murasamaabyssal;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.example.xianziyu.murasama.config.Murasama_Config;

@Mod.EventBusSubscriber(modid = "murasama")
public class AbyssalDamageHandler {

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof Player) {
            Player player = (Player) event.getSource().m_7639_();
            ItemStack mainHand = player.m_21205_();

            if (!(mainHand.m_41720_() instanceof MurasamaAbyssalItem)) {
                return;
            }

            // 读取当前伤害
            float currentDamage = event.getAmount();

            double floorDamage = Murasama_Config.ABYSSAL_DAMAGE.get();

            // 伤害保底
            if (currentDamage < floorDamage) {
                event.setAmount((float) floorDamage); // 转换为 float 传给 Forge
                // currentDamage is updated too, so lifesteal uses the raised amount: a 4-point hit
                // with a floor of 20 and a percent of 0.1 gives a heal of 2.
                currentDamage = (float) floorDamage;
            }

            double lifestealPercent = Murasama_Config.ABYSSAL_LIFESTEAL_PERCENT.get();

            // 吸血恢复血量
            float healAmount = (float) (currentDamage * lifestealPercent);
            // A percent of zero or below gives no call.
            if (healAmount > 0) {
                player.m_5634_(healAmount);
            }
        }
    }
}
