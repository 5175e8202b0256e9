/*
 * Holds a lifecycle key alias plus two static helpers, for a message's unknown-field set and for
 * null checks.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * AndroidX lifecycle's APPLICATION_KEY for view model creation extras, and a null check.
 * VideoFrameSink holds one as a plain reference.
 */
public final class ObjectChecks {
    public static final CreationExtras.Key APPLICATION_KEY = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;

    // The message's own unknown-field set, first replacing the shared empty default so it is never written to.
    public static UnknownFieldSetLite newUnknownFields(Object message) {
        // message must be a WrapperConfig, or the cast throws ClassCastException.
        WrapperConfig wrapperConfig = (WrapperConfig) message;
        // Identity comparison: only the exact shared default is swapped, so later calls return the
        // same fresh set.
        if (wrapperConfig.unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
            wrapperConfig.unknownFields = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
        }
        return wrapperConfig.unknownFields;
    }

    /**
     * Throws a NullPointerException without a message; returns normally otherwise.
     */
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
