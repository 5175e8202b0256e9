/*
 * Message type with two int fields, country_ and limit_, plus a bit field; the static block
 * registers the default instance with q57.
 */
package unnamed;

public final class ProtoRecord3 extends q57 {
    private static final ProtoRecord3 DEFAULT_INSTANCE;
    private int bitField_;
    private int country_;
    private int limit_;

    static {
        ProtoRecord3 protoRecord3 = new ProtoRecord3();
        DEFAULT_INSTANCE = protoRecord3;
        q57.k(ProtoRecord3.class, protoRecord3);
    }

    @Override
    public final Object f(int methodToInvoke) {
        // Works on methodToInvoke minus one: 1 returns byte 1, 3 an s77, 4 a new instance, 5 a
        // c65, 6 the default. Any other value, such as 2, throws NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new s77(DEFAULT_INSTANCE, "", new Object[]{"", "", p01.J, "", lj0.I});
            case 3:
                return new ProtoRecord3();
            case 4:
                return new c65(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
