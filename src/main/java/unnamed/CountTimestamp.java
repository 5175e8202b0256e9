/*
 * Message with two optional fields, an int count and a long timestamp, each tracked by its own
 * presence bit; dispatch gives the base class layout, instances, builder, default and parser by
 * index.
 */
package unnamed;

public final class CountTimestamp extends WrapperConfig {
    private static final CountTimestamp defaultInstance = new CountTimestamp();
    /**
     * Bit 1 marks count as set, bit 2 the timestamp.
     */
    private int bitField;
    private int count;
    private long timestampMicros;

    static {
        WrapperConfig.registerDefaultInstance(CountTimestamp.class, defaultInstance);
    }

    public static CountTimestampBuilder newBuilder() {
        return (CountTimestampBuilder)CountTimestamp.defaultInstance.createBuilder();
    }

    @Override
    public final Object dispatch(int index) {
        // Index 3 gives the layout, 4 a new instance, 5 a builder, 6 the shared default, 7 a
        // parser; anything else gets null.
        switch(index) {
            case 3: {
                return new WrapperMessageLayout(CountTimestamp.defaultInstance, "", new Object[]{"", "", ""});
            }
            case 4: {
                return new CountTimestamp();
            }
            case 5: {
                return new CountTimestampBuilder(CountTimestamp.defaultInstance);
            }
            case 6: {
                return CountTimestamp.defaultInstance;
            }
            case 7: {
                return WrapperConfig.newParser(CountTimestamp.class);
            }
        }

        return null;
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestampMicros;
    }

    public final void setCount(int value) {
        // The bit is set even for 0, so setCount(0) makes hasCount true although the value equals
        // the default.
        this.bitField |= 1;
        this.count = value;
    }

    public final void setTimestamp(long value) {
        this.bitField |= 2;
        this.timestampMicros = value;
    }
}
