/*
 * Supplies the owner fragment for a lazily created view model.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * A view-model owner producer (Kotlin's {@code viewModels(ownerProducer = ...)}): kind 29 gives
 * the fragment's parent, so a score fragment shares the play fragment's view model.
 */
public final class StoreProvider implements Function0 {
    public final Object target;
    public final byte kind;

    public StoreProvider(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // requireParentFragment throws IllegalStateException when the fragment has no parent, so
        // this must only be called on a nested fragment.
        return ((Fragment) this.target).requireParentFragment();
    }
}
