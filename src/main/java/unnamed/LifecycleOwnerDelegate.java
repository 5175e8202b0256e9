/*
 * Stands in for a fragment as lifecycle owner, saved-state owner and view-model store owner.
 * ensureInitialized creates the lifecycle registry and the saved-state controller together on the
 * first call to any getter. getDefaultViewModelCreationExtras fills the extras map with the
 * application, the owning fragment, this object and the fragment's arguments.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;

public final class LifecycleOwnerDelegate implements ViewModelExtrasOwner, SavedStateOwner, ViewModelStoreHolder {

    public final BaseFragment owner;

    public final ViewModelStorage viewModelStore;

    /**
     * Both stay null until ensureInitialized runs.
     */
    public LifecycleRegistry lifecycleRegistry = null;
    public SavedStateController savedStateController = null;

    public LifecycleOwnerDelegate(BaseFragment owner, ViewModelStorage viewModelStore) {
        this.owner = owner;
        this.viewModelStore = viewModelStore;
    }

    /**
     * Unlike the getters, this does not initialize; ensureInitialized or a getter must run first,
     * or the null registry throws.
     */
    public final void addLifecycleObserver(LifecycleEvent event) {
        this.lifecycleRegistry.e(event);
    }

    public final void ensureInitialized() {
        if (this.lifecycleRegistry == null) {
            // The registry is created before the controller, which is handed this owner and
            // attached at once.
            this.lifecycleRegistry = new LifecycleRegistry(this);
            SavedStateController controller = new SavedStateController(this);
            this.savedStateController = controller;
            controller.attach();
        }
    }

    @Override
    public final ViewModelExtras getDefaultViewModelCreationExtras() {
        Context context = this.owner.requireContext().getApplicationContext();
        // Unwraps context wrappers until an Application is found; a context that is not a wrapper
        // ends the search with null. Example: an Application stops the search at once, while a
        // wrapper around one is unwrapped a single step.
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                context = null;
                break;
            }
            if (context instanceof Application) {
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        MutableViewModelExtras extras = new MutableViewModelExtras(0);
        Map map = extras.map;
        // Without an Application, the extras simply lack that key.
        if (context != null) {
            map.put(ObjectChecks.APPLICATION_KEY, ((Application) context));
        }
        map.put(CommonUtils.OWNER_KEY, this.owner);
        map.put(CommonUtils.STORE_OWNER_KEY, this);
        Bundle arguments = this.owner.arguments;
        // Arguments go in only when the fragment has them.
        if (arguments != null) {
            map.put(CommonUtils.ARGUMENTS_KEY, arguments);
        }
        return extras;
    }

    @Override
    public final LifecycleBase getLifecycle() {
        this.ensureInitialized();
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateStore getSavedStateRegistry() {
        this.ensureInitialized();
        return this.savedStateController.registry;
    }

    @Override
    public final ViewModelStorage getViewModelStore() {
        this.ensureInitialized();
        return this.viewModelStore;
    }
}
