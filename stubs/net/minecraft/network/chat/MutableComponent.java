// Plain stand-in for Minecraft 1.20.1's MutableComponent: a translatable line whose colour can be set.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String key;
    private ChatFormatting colour;

    MutableComponent(String key) {
        this.key = key;
    }

    /** Sets the colour. */
    public MutableComponent m_130940_(ChatFormatting colour) {
        this.colour = colour;
        return this;
    }

    @Override
    public String getString() {
        return Language.getOrDefault(key);
    }

    @Override
    public ChatFormatting getColour() {
        return colour;
    }
}
