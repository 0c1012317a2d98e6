// Plain stand-in for Minecraft 1.20.1's Level.
package net.minecraft.world.level;

public class Level {
}
