/*
 * Holds one AppConfig value that cannot be changed once built, created through ConfigBuilder.
 * toBytes serializes it by passing the whole object to Encoder.encode, and the getter's
 * EncodedField index 1 marks that value for encoding.
 */
package app.config;

import encoding.EncodedField;
import encoding.Encoder;

public final class Config {
    private final AppConfig config;

    static {
        // Runs once when the class loads and discards the result; because the builder starts with
        // a null config, this Config holds no AppConfig.
        newBuilder().build();
    }

    @EncodedField(index = 1)
    public AppConfig getConfig() { return config; }

    public byte[] toBytes() { return Encoder.encode(this); }

    /**
     * A builder class for {@link Config}.
     */
    public static final class ConfigBuilder {
        private AppConfig config;

        ConfigBuilder() {
            this.config = null;
        }

        public Config build() { return new Config(this.config); }

        public ConfigBuilder setConfig(AppConfig config) {
            this.config = config;
            return this;
        }
    }

    Config(AppConfig config) {
        this.config = config;
    }

    /**
     * Create a new {@code ConfigBuilder}.
     */
    public static ConfigBuilder newBuilder() {
        return new ConfigBuilder();
    }
}
