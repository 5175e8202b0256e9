/*
 * Failure state with a volatile int whose offset Unsafe looks up once at class load, for access by
 * offset.
 */
package unnamed;

public final class ResumableFailure extends FailureState {
    private volatile int _resumed$volatile;
    public static final long resumedFieldOffset;

    static {
        try {
            resumedFieldOffset = UnsafeAccess.unsafe.objectFieldOffset(ResumableFailure.class.getDeclaredField("_resumed$volatile"));
        }
        catch(Throwable throwable) {
            // rethrow never returns; throw here just ends the branch for the compiler's
            // final-field check.
            throw rethrow(throwable);
        }
    }

    public ResumableFailure(Throwable cause, boolean z) {
        super(cause, z);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
