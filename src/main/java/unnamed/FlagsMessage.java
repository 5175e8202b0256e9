/*
 * Holds a boolean flag, a list and a string, and keeps a presence bit field that setFlag updates.
 * The class registers one shared default instance with pv5 in its static block. The j method then
 * hands out that default instance, fresh instances, builders and a hi6 descriptor, depending on
 * the requested case.
 */
package unnamed;

public final class FlagsMessage extends pv5 {
    private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    private int bitField;
    private boolean flag_;
    private ByteList names = EmptyList.EMPTY;
    private String name_ = "";

    static {
        pv5.f(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFlag(FlagsMessage message, boolean value) {
        // Bit value 2 is the flag's presence bit in bitField; other bits are left as they are.
        message.bitField |= 2;
        message.flag_ = value;
    }

    @Override
    public final Object j(int methodToInvoke) {
        // The argument is shifted down by one, so 1 yields the byte 1, 3 the hi6 descriptor, 4 a
        // new instance, 5 a builder and 6 the default instance. Any other value, including 2,
        // reaches throw null and raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new hi6(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {"", "", NestedType.class, "", ""});
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
