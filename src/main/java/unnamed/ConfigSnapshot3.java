/*
 * Message type with a bit field, a timestamp and three message lists, all lists starting as the
 * shared empty list. A static block registers one default instance. dispatchMethod answers
 * numbered requests from the WrapperConfig base with schema info, a new instance, a builder, that
 * default or a parser.
 */
package unnamed;

public final class ConfigSnapshot3 extends WrapperConfig {

    private static final ConfigSnapshot3 DEFAULT_INSTANCE = new ConfigSnapshot3();
    private int bitField;
    private long updatedAt;
    private MessageList entries;
    private MessageList extras;
    private MessageList history;

    static {
        WrapperConfig.registerDefault(ConfigSnapshot3.class, DEFAULT_INSTANCE);
    }

    public ConfigSnapshot3() {
        MessageList emptyList = ObjectArrayList2.EMPTY_LIST;
        this.entries = emptyList;
        this.extras = emptyList;
        this.history = emptyList;
    }

    @Override
    public final Object dispatchMethod(int v) {
        // The code is shifted down by one, so v 3 gives schema info and v 7 a parser; every other
        // value gives null.
        switch (v - 1) {
            case 2: {
                return new SchemaInfo(ConfigSnapshot3.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", SnapshotEntry.class, ""});
            }
            case 3: {
                return new ConfigSnapshot3();
            }
            case 4: {
                return new SnapshotBuilder(ConfigSnapshot3.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigSnapshot3.DEFAULT_INSTANCE;
            }
            case 6: {
                return WrapperConfig.createParser(ConfigSnapshot3.class);
            }
        }
        return null;
    }
}
