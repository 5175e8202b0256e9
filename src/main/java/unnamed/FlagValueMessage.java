/*
 * A mutable message for one flag: a name plus one field for each value type, made from a builder
 * over a shared default.
 */
package unnamed;

// Phenotype's message for one flag: its name and the one value of its type.
public final class FlagValueMessage extends WrapperConfig {
    /**
     * Returned by dispatch for op 6 and used as the starting point of each newBuilder.
     */
    private static final FlagValueMessage DEFAULT_INSTANCE = new FlagValueMessage();
    public String name = "";
    public long longValue;
    public boolean boolValue;
    public double doubleValue;
    /**
     * name and stringValue start empty rather than null; bytesValue starts null.
     */
    public String stringValue = "";
    public FieldInfo bytesValue;

    public static BaseWrapper newBuilder() {
        return new BaseWrapper(DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int op) {
        // op 4 makes a new empty message, op 6 gives the shared default, and any other op gives
        // null.
        return op == 4 ? new FlagValueMessage() : op == 6 ? DEFAULT_INSTANCE : null;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * No setter clears the other value fields, so setting two kinds leaves both in the message.
     */
    public final void setLongValue(long value) {
        this.longValue = value;
    }

    public final void setBoolValue(boolean value) {
        this.boolValue = value;
    }

    public final void setDoubleValue(double value) {
        this.doubleValue = value;
    }

    public final void setStringValue(String value) {
        this.stringValue = value;
    }

    public final void setFieldInfo(FieldInfo value) {
        this.bytesValue = value;
    }
}
