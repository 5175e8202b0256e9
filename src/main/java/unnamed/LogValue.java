/*
 * Carries any object through in-process binder calls: the wrapper is itself the binder, so
 * fromBinder recovers it by a type check and unwrap reads the held value back out.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Wraps an object (a Context, a View, ...) so it can go through a binder call in this process. */
public final class LogValue extends Binder implements IInterface, WrappedObject, AdErrorParcel {
    public final Object value;

    public LogValue(Object value) {
        this.value = value;
    }

    // The wrapper a binder stands for: in this process that is the LogValue itself; no remote
    // wrapper is served, so any other binder gives none.
    public static AdErrorParcel fromBinder(IBinder binder) {
        return binder instanceof AdErrorParcel ? (AdErrorParcel) binder : null;
    }

    public static Object unwrap(WrappedObject wrapped) {
        // Only instances of this class may be passed; any other WrappedObject fails the cast with
        // a ClassCastException.
        return ((LogValue) wrapped).value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
