/*
 * Message type with three private int fields. Its default instance is created and registered with
 * ml6.t once, when the class loads.
 */
package unnamed;

public final class MessageWithFields extends ml6 {
    private static final MessageWithFields DEFAULT_INSTANCE;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    private int zzc;
    private int zzd;
    private int zze;

    static {
        MessageWithFields instance = new MessageWithFields();
        DEFAULT_INSTANCE = instance;
        ml6.t(MessageWithFields.class, instance);
    }

    @Override
    public final Object v(ll6 methodToInvoke, ml6 message) {
        // Dispatches on the ordinal of methodToInvoke. 2 gives an mm6 built over the default
        // instance, 3 a new empty message, and 4 a du3 over the default instance. Any other
        // ordinal returns null.
        switch (methodToInvoke.ordinal()) {
            case 2:
                return new mm6(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new MessageWithFields();
            case 4:
                return new du3(DEFAULT_INSTANCE);
        }
        return null;
    }
}
