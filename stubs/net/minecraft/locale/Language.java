// Plain stand-in for Minecraft 1.20.1's Language: the texts of the lang files that the host loads.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> TEXTS = new HashMap<>();

    public static void load(InputStream json) {
        TEXTS.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(json, StandardCharsets.UTF_8),
                new TypeToken<Map<String, String>>() {}.getType()));
    }

    /** The key's text, or the key itself when no lang file has it. */
    public static String getOrDefault(String key) {
        return TEXTS.getOrDefault(key, key);
    }
}
