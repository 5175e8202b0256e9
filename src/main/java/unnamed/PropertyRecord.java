/*
 * Message record in which each field has a presence bit in presenceBits. Setters set the bit,
 * clear methods unset it and restore the default value, and has methods test it. A single default
 * instance is built and registered when the class loads. newBuilder and dynamicMethod derive
 * builders, fresh records, schema info and a parser from that instance.
 */
package unnamed;

import java.util.Objects;

public final class PropertyRecord extends WrapperConfig {
    private static final PropertyRecord DEFAULT_INSTANCE;
    private long firstLong;
    private String firstString;
    private String secondString;
    private long secondLong;
    private float floatValue;
    private double doubleValue;

    /**
     * Bit 1 is firstLong, 2 is firstString, 4 is secondString, 8 is secondLong and 32 is
     * doubleValue.
     */
    private int presenceBits;

    public PropertyRecord() {
        // Both strings start non-null, so the string getters never return null on a fresh record.
        this.firstString = "";
        this.secondString = "";
    }

    public static MessageBuilder2 newBuilder() {
        return (MessageBuilder2)DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasDoubleValue() {
        return (this.presenceBits & 32) != 0;
    }

    @Override
    public Object dynamicMethod(int method) {
        // Dispatch is on method minus one. Method 3 returns schema info, 4 a new record, 5 a
        // builder on the default instance, 6 the default instance and 7 a parser. Any other value
        // returns null.
        switch(method - 1) {
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PropertyRecord();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return WrapperConfig.createParser(PropertyRecord.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new PropertyRecord();
        WrapperConfig.registerDefaultInstance(PropertyRecord.class, DEFAULT_INSTANCE);
    }

    public boolean hasFirstLong() {
        return (this.presenceBits & 1) != 0;
    }

    public long getFirstLong() {
        return this.firstLong;
    }

    public void setFirstLong(long value) {
        this.presenceBits |= 1;
        this.firstLong = value;
    }

    public String getFirstString() {
        return this.firstString;
    }

    public void setFirstString(String value) {
        // setFirstString rejects null, while setSecondString stores whatever it is given.
        Objects.requireNonNull(value);
        this.presenceBits |= 2;
        this.firstString = value;
    }

    public boolean hasSecondString() {
        return (this.presenceBits & 4) != 0;
    }

    public String getSecondString() {
        return this.secondString;
    }

    public void setSecondString(String value) {
        this.presenceBits |= 4;
        this.secondString = value;
    }

    public void clearSecondString() {
        // -5 is ~4, so only the secondString bit is cleared. The -9 and -33 masks below do the
        // same for bits 8 and 32.
        this.presenceBits &= -5;
        this.secondString = DEFAULT_INSTANCE.secondString;
    }

    public boolean hasSecondLong() {
        return (this.presenceBits & 8) != 0;
    }

    public long getSecondLong() {
        return this.secondLong;
    }

    public void setSecondLong(long value) {
        this.presenceBits |= 8;
        this.secondLong = value;
    }

    public void clearSecondLong() {
        this.presenceBits &= -9;
        this.secondLong = 0L;
    }

    public double getDoubleValue() {
        return this.doubleValue;
    }

    public void setDoubleValue(double value) {
        this.presenceBits |= 32;
        this.doubleValue = value;
    }

    public void clearDoubleValue() {
        this.presenceBits &= -33;
        this.doubleValue = 0.0D;
    }
}
