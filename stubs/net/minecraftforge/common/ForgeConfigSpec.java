// Plain stand-in for Forge 47's ForgeConfigSpec: the values a mod defines, with their comments and
// ranges, kept in a TOML file through night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class ForgeConfigSpec {
    private final Map<List<String>, String> comments;
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(Map<List<String>, String> comments, List<ConfigValue<?>> values) {
        this.comments = comments;
        this.values = values;
    }

    /**
     * Reads the file, or starts from nothing when it is missing; a missing, mistyped or
     * out-of-range value is set to its default and the file saved.
     */
    public void load(Path file) {
        CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build();
        config.load();
        boolean corrected = false;
        for (ConfigValue<?> value : values) {
            corrected |= value.correct(config);
        }
        comments.forEach(config::setComment);
        if (corrected) {
            config.save();
        }
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final Map<List<String>, String> comments = new LinkedHashMap<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        /** The comment of the next section or value. */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /** Opens a section inside the current one. */
        public Builder push(String name) {
            path(name);
            currentPath.add(name);
            return this;
        }

        /** Closes the current section. */
        public Builder pop() {
            // Popping with no open section throws IndexOutOfBoundsException here, whereas Forge
            // throws IllegalArgumentException.
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(path(name), defaultValue));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(path(name), defaultValue, min, max));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(path(name), defaultValue, min, max));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(comments, values);
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(name);
            if (comment != null) {
                comments.put(path, comment);
                comment = null;
            }
            return path;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            // Duplicate paths are accepted here, whereas Forge rejects defining the same path
            // twice.
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Function<Object, T> valid;
        private CommentedConfig config;

        /** valid gives the stored value as a T when it is one and in range, and null otherwise. */
        ConfigValue(List<String> path, T defaultValue, Function<Object, T> valid) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.valid = valid;
        }

        public T get() {
            // Before load, config is null and this throws NullPointerException, whereas Forge
            // throws IllegalStateException and caches the value.
            return config.get(path);
        }

        /** Whether the stored value had to be replaced. */
        boolean correct(CommentedConfig config) {
            this.config = config;
            Object stored = config.get(path);
            T value = valid.apply(stored);
            if (value == null) {
                value = defaultValue;
            }
            if (value.equals(stored)) {
                return false;
            }
            config.set(path, value);
            return true;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) {
            super(path, defaultValue, stored -> stored instanceof Boolean b ? b : null);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, defaultValue, stored -> stored instanceof Integer i && i >= min && i <= max ? i : null);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double defaultValue, double min, double max) {
            super(path, defaultValue, stored -> stored instanceof Number n && n.doubleValue() >= min
                    && n.doubleValue() <= max ? n.doubleValue() : null);
        }
    }
}
