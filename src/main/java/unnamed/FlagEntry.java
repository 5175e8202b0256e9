/*
 * Holds one flag as read: its name, a type code and one field for each kind of value.
 */
package unnamed;

// One flag as Phenotype read it: its name, value type (1 long, 2 bool, 3 double, 4 string, 5 bytes) and value.
public final class FlagEntry {
    public String name;
    /**
     * Nothing ties this code to the value field that is filled, so a caller must choose the getter
     * from it.
     */
    public int valueType;
    public long longValue;
    public boolean boolValue;
    public double doubleValue;
    public String stringValue;
    public FieldInfo bytesValue;

    public final String getName() {
        return name;
    }

    public final int getValueType() {
        return valueType;
    }

    /**
     * A value that was never set reads as its Java default: 0, false or null.
     */
    public final long getLongValue() {
        return longValue;
    }

    public final boolean getBoolValue() {
        return boolValue;
    }

    public final double getDoubleValue() {
        return doubleValue;
    }

    public final String getStringValue() {
        return stringValue;
    }

    /**
     * Returns the bytes value, the one used for type 5.
     */
    public final FieldInfo getFieldInfo() {
        return bytesValue;
    }
}
