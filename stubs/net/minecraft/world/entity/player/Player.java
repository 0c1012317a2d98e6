// Plain stand-in for Minecraft 1.20.1's Player: a living entity.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
}
