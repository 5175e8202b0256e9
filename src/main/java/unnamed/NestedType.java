/*
 * Holds two int fields and a string field. The static block creates the single default instance,
 * passes it to pv5.f, and j hands it back on request.
 */
package unnamed;

public final class NestedType extends pv5 {
    private static final NestedType DEFAULT_INSTANCE;
    private int flagA_;
    private int flagB_;
    private String name_ = "";

    static {
        NestedType nestedType = new NestedType();
        DEFAULT_INSTANCE = nestedType;
        pv5.f(NestedType.class, nestedType);
    }

    @Override
    public final Object j(int i) {
        // Dispatches on i minus one. For example, j(1) returns the byte 1, j(3) a hi6 built from
        // the default instance and j(4) a new instance; j(2) and values outside 1 to 6 throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", EnumVerifiers.verifier, ""};
                return new hi6(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NestedType();
            case 4:
                return new ParcelableWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
