/*
 * Message type with one y57 field, set to s57.z. Its default instance is registered with q57.k
 * when the class loads.
 */
package unnamed;

public final class ProtoMessage5 extends q57 {

    private static final ProtoMessage5 DEFAULT_INSTANCE;

    private y57 zzd;

    static {
        ProtoMessage5 instance = new ProtoMessage5();
        DEFAULT_INSTANCE = instance;
        q57.k(ProtoMessage5.class, instance);
    }

    public ProtoMessage5() {
        this.zzd = s57.z;
    }

    @Override
    public final Object f(int i) {
        // The argument is shifted down by one. So f(1) returns byte 1, f(3) an s77 over the
        // default instance, f(4) a new message, f(5) a pw6 and f(6) the default instance. f(2) and
        // any other value throw NullPointerException through throw null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new s77(DEFAULT_INSTANCE, "", new Object[] { "", lj0.R });
            }
            case 3: {
                return new ProtoMessage5();
            }
            case 4: {
                return new pw6(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
