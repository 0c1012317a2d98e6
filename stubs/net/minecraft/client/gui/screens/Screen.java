// Plain stand-in for Minecraft 1.20.1's Screen: the keyboard is a device, so Shift is a flag that
// the host sets.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    public static boolean shiftDown;

    /** Whether Shift is held. */
    public static boolean m_96638_() {
        return shiftDown;
    }
}
