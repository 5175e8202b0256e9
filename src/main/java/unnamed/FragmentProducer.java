/*
 * invoke returns target itself for kind 7, which must then be a Fragment. Any other kind treats
 * target as a Function0, invokes it, casts the answer to ViewModelStoreOwner and returns that
 * owner's store.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The play fragment's view-model producers (Kotlin lambdas of {@code viewModels()}): kind 7 gives
 * the fragment as the store owner, kind 8 the store of the owner that the other producer gives.
 */
public final class FragmentProducer implements Function0 {
    public final Object target;
    public final byte kind;

    public FragmentProducer(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 7) {
            return (Fragment) target;
        }
        return ((ViewModelStoreOwner) ((Function0) target).invoke()).getViewModelStore();
    }
}
