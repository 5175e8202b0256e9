package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * AndroidX lifecycle's APPLICATION_KEY for view model creation extras, and a null check.
 * VideoFrameSink holds one as a plain reference.
 */
public final class ObjectChecks {
    public static final CreationExtras.Key APPLICATION_KEY = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
