/*
 * A Dialog that acts as its own lifecycle owner, saved-state registry owner and back-press
 * dispatcher owner. Each content setter first tags the window's decor view with this dialog, so
 * views inside it can find these owners through the view tree. onCreate restores saved state and
 * moves the lifecycle to created. onStart moves it to resumed, and onStop sends ON_DESTROY and
 * then drops the registry. The next getLifecycle or onCreate call therefore starts a new registry,
 * which lets the dialog be shown again.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import com.briteren.android.bridge.R;

public class ComponentDialog extends Dialog implements SavedStateRegistryOwner, OnBackPressedDispatcherOwner {
    public final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);

    /**
     * Created lazily, and set to null again in onStop, so any read must go through the lazy
     * creation.
     */
    public LifecycleRegistry lifecycleRegistry;

    /**
     * Back presses go to this dispatcher's callbacks. The runnable is used when no callback is
     * enabled.
     */
    public final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(new TaskRunnable(this, (byte) 7));

    private void super$onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setContentView(int layoutResId) {
        installViewTreeOwners();
        super.setContentView(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        view.getClass();
        installViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        view.getClass();
        installViewTreeOwners();
        super.setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        view.getClass();
        installViewTreeOwners();
        super.addContentView(view, params);
    }

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Lets code outside the class run Dialog's own back handling, which the onBackPressed override
     * below would otherwise bypass.
     */
    public static final void callSuperOnBackPressed(ComponentDialog dialog) {
        dialog.super$onBackPressed();
    }

    /**
     * The three tags must be in place before the content is set, so that views attached by the
     * setters can already look up the owners.
     */
    public final void installViewTreeOwners() {
        Window window = getWindow();
        window.getClass();
        View decor = window.getDecorView();
        decor.getClass();
        decor.setTag(R.id.view_tree_lifecycle_owner, this);
        Window window2 = getWindow();
        window2.getClass();
        View decor2 = window2.getDecorView();
        decor2.getClass();
        decor2.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        Window window3 = getWindow();
        window3.getClass();
        View decor3 = window3.getDecorView();
        decor3.getClass();
        decor3.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    @Override
    public final Lifecycle getLifecycle() {
        LifecycleRegistry registry = lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            lifecycleRegistry = registry;
        }
        return registry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public final void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 33 and above, back gestures come through the platform OnBackInvokedDispatcher, so
        // the back dispatcher is linked to it here.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedDispatcher dispatcher = getOnBackInvokedDispatcher();
            dispatcher.getClass();
            OnBackPressedDispatcher backDispatcher = this.backDispatcher;
            backDispatcher.getClass();
            backDispatcher.setOnBackInvokedDispatcher(dispatcher);
        }
        // The registry is restored before ON_CREATE is delivered, while the lifecycle is still in
        // its initial state.
        savedStateController.performRestore(savedInstanceState);
        LifecycleRegistry registry = lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            lifecycleRegistry = registry;
        }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle bundle = super.onSaveInstanceState();
        bundle.getClass();
        // Saved-state providers registered with the registry write into the same bundle that
        // Dialog returns.
        savedStateController.performSave(bundle);
        return bundle;
    }

    @Override
    public final void onStart() {
        super.onStart();
        LifecycleRegistry registry = lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            lifecycleRegistry = registry;
        }
        // ON_RESUME takes the registry through started to resumed in one step.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        LifecycleRegistry registry = lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this);
            lifecycleRegistry = registry;
        }
        // After ON_DESTROY the old registry is discarded, and the next lifecycle access builds a
        // new one.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        lifecycleRegistry = null;
        super.onStop();
    }
}
