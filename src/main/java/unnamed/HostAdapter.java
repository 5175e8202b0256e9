package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;

/**
 * Exposes the host MapView as owner of view models, saved state, lifecycle and views.
 */
public final class HostAdapter extends AbstractMapView
        implements ViewModelStoreOwner,
        LoaderOwner,
        SavedStateRegistryOwner,
        Action3,
        MenuHost {

    public final MapView host;
    public final HostManager manager;
    public final MapView activity;
    public final Context context;
    public final Handler handler;

    public HostAdapter(MapView host) {
        super((byte) 9);
        this.host = host;
        // Handler built with no Looper, so the constructing thread must have one.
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
    public void addMenuProvider(MenuCallback provider, LoaderOwner owner, LifecycleState state) {
        // Always throws a NullPointerException; menu providers cannot be added through this
        // adapter.
        throw null;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return host.getSavedStateRegistry();
    }

    @Override
    public Lifecycle getLifecycle() {
        return host.lifecycle;
    }

    @Override
    public View findViewById(int id) {
        return host.findViewById(id);
    }

    @Override
    public boolean hasDecorView() {
        Window window = host.getWindow();
        // True only once the host has a window whose decor view already exists; it is not created
        // here.
        return (window == null || window.peekDecorView() == null) ? false : true;
    }
}
