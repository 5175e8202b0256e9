/*
 * Message class with a shared default instance that is registered with ml6 when the class loads. v
 * dispatches on the requested ordinal: 2 yields an mm6 over the default instance, 3 a new empty
 * message, 4 a builder, and any other ordinal null.
 */
package unnamed;

public final class ProtoMessage4 extends ml6 {
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private int bitField0;
    private int flags = 0;
    private long cachedSize = -1L;

    static {
        ml6.t(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object v(ll6 methodToInvoke, ml6 generatedMessage) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return new mm6(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.VERIFIER, ""});
        } else if (ordinal == 3) {
            return new ProtoMessage4();
        } else {
            if (ordinal == 4) {
                return new DefaultInstanceBuilder2(DEFAULT_INSTANCE);
            }
            return null;
        }
    }
}
