// Plain stand-in for Minecraft 1.20.1's Component: a line of text with a colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface Component {
    String getString();

    ChatFormatting getColour();

    /** An empty line. */
    static MutableComponent m_237119_() {
        return new MutableComponent("");
    }

    /** A line whose text is the key's text in the lang file. */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }
}
