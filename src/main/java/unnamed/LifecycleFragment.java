package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

// Fragment that keeps named lifecycle observers and forwards its lifecycle callbacks to them.
public final class LifecycleFragment extends BaseFragment implements LifecycleOwner {

    /**
     * Holds the observer map and the last lifecycle state; every callback below reads or updates
     * it.
     */
    public final LifecycleDispatcher mDispatcher = new LifecycleDispatcher();

    public static final WeakHashMap registry = new WeakHashMap<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Observers see the result after the base fragment has handled it, in the map's iteration
        // order.
        for (LifecycleObserver observer : (Collection<LifecycleObserver>) ((Map) mDispatcher.observers).values()) {
            observer.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDispatcher.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Sets mCalled directly instead of calling super, so the base class's own onDestroy work
        // is not run.
        this.mCalled = true;
        LifecycleDispatcher dispatcher = mDispatcher;
        // State codes set here: 2 started, 3 resumed, 4 stopped, 5 destroyed; onCreate sets its
        // own through the dispatcher.
        dispatcher.state = 5;
        for (LifecycleObserver observer : (Collection<LifecycleObserver>) ((Map) dispatcher.observers).values()) {
            // Observers get no destroy callback; the loop only touches each one, so a null
            // observer throws here.
            observer.getClass();
        }
    }

    @Override
    public void onResume() {
        this.mCalled = true;
        LifecycleDispatcher dispatcher = mDispatcher;
        dispatcher.state = 3;
        for (LifecycleObserver observer : (Collection<LifecycleObserver>) ((Map) dispatcher.observers).values()) {
            observer.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the dispatcher writes to outState; the base fragment's save logic is not called.
        mDispatcher.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        this.mCalled = true;
        LifecycleDispatcher dispatcher = mDispatcher;
        dispatcher.state = 2;
        for (LifecycleObserver observer : (Collection<LifecycleObserver>) ((Map) dispatcher.observers).values()) {
            observer.onStart();
        }
    }

    @Override
    public void onStop() {
        this.mCalled = true;
        LifecycleDispatcher dispatcher = mDispatcher;
        dispatcher.state = 4;
        for (LifecycleObserver observer : (Collection<LifecycleObserver>) ((Map) dispatcher.observers).values()) {
            observer.onStop();
        }
    }

    @Override
    public void addObserver(String tag, LifecycleObserver observer) {
        mDispatcher.addObserver(tag, observer);
    }

    @Override
    public LifecycleObserver getObserver(String tag, Class observerClass) {
        // Throws ClassCastException if the observer under this tag is not of observerClass; an
        // absent tag yields null.
        return (LifecycleObserver) observerClass.cast(((Map) mDispatcher.observers).get(tag));
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        // The observers themselves write nothing to the dump.
        for (LifecycleObserver observer : (Collection<LifecycleObserver>) ((Map) mDispatcher.observers).values()) {
            observer.getClass();
        }
    }
}
