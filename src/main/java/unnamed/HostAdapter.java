/*
 * Exposes a FragmentActivity through the owner and host interfaces that fragment code expects. It
 * answers view model store, saved state registry, lifecycle and view lookups by delegating to that
 * activity. The same activity object is kept as host, activity and context, next to a fresh
 * HostManager and a Handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public final class HostAdapter extends AbstractMapView
        implements ViewModelStoreOwner,
        LifecycleOwner,
        SavedStateRegistryOwner,
        Action3,
        MenuHost {

    public final FragmentActivity host;
    public final HostManager manager;
    public final FragmentActivity activity;
    public final Context context;
    public final Handler handler;

    public HostAdapter(FragmentActivity host) {
        super((byte) 9);
        this.host = host;
        // The no-argument Handler binds to the calling thread's Looper, so construction must
        // happen on a thread that has one, normally the main thread.
        Handler mainHandler = new Handler();
        this.manager = new HostManager();
        this.activity = host;
        this.context = host;
        this.handler = mainHandler;
    }

    @Override
    public void onDone() {
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return host.getViewModelStore();
    }

    @Override
    public void addMenuProvider(MenuCallback provider, LifecycleOwner owner, Lifecycle.State state) {
        throw null;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return host.getSavedStateRegistry();
    }

    @Override
    public Lifecycle getLifecycle() {
        return host.getLifecycle();
    }

    @Override
    public View findViewById(int id) {
        return host.findViewById(id);
    }

    @Override
    public boolean hasDecorView() {
        // peekDecorView does not create the decor view, so this reports false while the activity
        // has no window or before its decor has been set up.
        Window window = host.getWindow();
        return (window == null || window.peekDecorView() == null) ? false : true;
    }
}
