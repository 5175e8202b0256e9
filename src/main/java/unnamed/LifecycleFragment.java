/*
 * Mirrors the fragment's lifecycle steps into a LifecycleCallbackRegistry, recording a numeric
 * state and calling every registered observer for start, resume, stop and activity results. Where
 * a superclass callback is called, it runs first, so observers see the fragment after the
 * framework has finished that step. Creation and instance-state saving are handed to the registry
 * as a whole. Observers are added and looked up by string tag through the same registry's
 * observers map.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

// Fragment that keeps named lifecycle observers and forwards its lifecycle callbacks to them.
public final class LifecycleFragment extends BaseFragment implements LifecycleCallbackHost {

    /**
     * Shared by all callbacks below; its state field holds 2 after start, 3 after resume, 4 after
     * stop and 5 after destroy.
     */
    public final LifecycleCallbackRegistry mDispatcher = new LifecycleCallbackRegistry();

    public static final WeakHashMap registry = new WeakHashMap<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (FragmentLifecycleCallback observer : (Collection<FragmentLifecycleCallback>) ((Map) mDispatcher.observers).values()) {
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
        // Fragment's own onDestroy only marks the call made.
        super.onDestroy();
        LifecycleCallbackRegistry dispatcher = mDispatcher;
        dispatcher.state = 5;
        for (FragmentLifecycleCallback observer : (Collection<FragmentLifecycleCallback>) ((Map) dispatcher.observers).values()) {
            observer.getClass();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleCallbackRegistry dispatcher = mDispatcher;
        // The state is updated before observers run, so an observer reading it sees 3.
        dispatcher.state = 3;
        for (FragmentLifecycleCallback observer : (Collection<FragmentLifecycleCallback>) ((Map) dispatcher.observers).values()) {
            observer.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mDispatcher.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        LifecycleCallbackRegistry dispatcher = mDispatcher;
        dispatcher.state = 2;
        for (FragmentLifecycleCallback observer : (Collection<FragmentLifecycleCallback>) ((Map) dispatcher.observers).values()) {
            observer.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LifecycleCallbackRegistry dispatcher = mDispatcher;
        dispatcher.state = 4;
        for (FragmentLifecycleCallback observer : (Collection<FragmentLifecycleCallback>) ((Map) dispatcher.observers).values()) {
            observer.onStop();
        }
    }

    @Override
    public void addObserver(String tag, FragmentLifecycleCallback observer) {
        // Registration is delegated whole; the registry alone decides how a repeated tag is
        // treated.
        mDispatcher.addObserver(tag, observer);
    }

    @Override
    public FragmentLifecycleCallback getObserver(String tag, Class observerClass) {
        // A missing tag yields null, since Class.cast passes null through; an observer of another
        // type makes cast throw ClassCastException.
        return (FragmentLifecycleCallback) observerClass.cast(((Map) mDispatcher.observers).get(tag));
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        for (FragmentLifecycleCallback observer : (Collection<FragmentLifecycleCallback>) ((Map) mDispatcher.observers).values()) {
            observer.getClass();
        }
    }
}
