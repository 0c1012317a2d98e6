// Plain stand-in for Forge 47's ModConfig: a config of type COMMON is the file
// config/<modid>-common.toml.
package net.minecraftforge.fml.config;

import java.util.Locale;

public class ModConfig {
    public enum Type {
        /**
         * Forge also has CLIENT and SERVER.
         */
        COMMON;

        public String extension() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
