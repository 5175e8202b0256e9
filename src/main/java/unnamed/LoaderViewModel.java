/*
 * The factory always makes a fresh, empty LoaderViewModel, whatever class is asked for. The
 * view-model store then keeps that instance for the screen.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Keeps a screen's loaders, by id in d, across configuration changes; f makes it for the
 * view-model store.
 */
public final class LoaderViewModel extends ViewModel {
    public static final ViewModelProvider.Factory f = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Because of this unchecked cast, asking the factory for any other ViewModel class
            // fails with ClassCastException at the caller.
            return (T) new LoaderViewModel();
        }
    };

    public final IntKeyedArray d = new IntKeyedArray();
}
