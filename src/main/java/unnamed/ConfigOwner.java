package unnamed;

/**
 * Holds a configuration whose parts are set one by one after construction.
 */
public final class ConfigOwner {
    public final Config config = new Config();

    public static final class Config {
        public ConfigHandler handler;
        public ConfigSource source;
        public ConfigListener listener;
        public long timestamp;
    }
}
