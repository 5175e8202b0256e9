/*
 * Message type with a label string, a long number and a bit field. Its default instance is created
 * and registered with WrapperConfig when the class loads. dynamicMethod answers numbered requests
 * with a schema, a new instance, a builder, the default instance or a parser.
 */
package unnamed;

public final class StatsRecord extends WrapperConfig {
    private static final StatsRecord DEFAULT_INSTANCE;
    private int bitField;
    private long number;
    private String label = "";

    static {
        StatsRecord statsRecord = new StatsRecord();
        DEFAULT_INSTANCE = statsRecord;
        WrapperConfig.registerDefaultInstance(StatsRecord.class, statsRecord);
    }

    public static StatsRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getNumber() {
        return this.number;
    }

    @Override // unnamed.WrapperConfig
    public final Object dynamicMethod(int i2) {
        // The cases are keyed on i2 minus one, so a request of 3 yields the schema and 7 the
        // parser; any value outside 3 to 7 gives null.
        switch (i2 - 1) {
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StatsRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return WrapperConfig.newParser(StatsRecord.class);
            default:
                return null;
        }
    }
}
