/*
 * A Function0 that, each time it is invoked, asks the activity afresh for one of three view model
 * pieces, chosen by kind.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * What a lazily created view model of an activity is made from: kind 1 gives the activity's view
 * model store, 0 its default factory, 2 its default creation extras.
 */
public final class ViewModelInitializer implements Function0 {
    public final ComponentActivity activity;
    public final byte kind;

    public ViewModelInitializer(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Every kind other than 0 or 1 falls here, so 2 and any unlisted value all give the
            // creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
