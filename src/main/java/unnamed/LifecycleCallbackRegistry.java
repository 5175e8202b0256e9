/*
 * Keeps fragment callbacks in insertion order and replays lifecycle events to them. onCreate
 * records the state and saved bundle, onSaveInstanceState stores each callback's bundle under its
 * tag, and addObserver brings a late callback up to the recorded state.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// A lifecycle fragment's callbacks by tag, the last state it reached (1 created .. 5 destroyed) and its saved state.
public final class LifecycleCallbackRegistry {
    public final Map<String, FragmentLifecycleCallback> observers =
            Collections.synchronizedMap(new LinkedHashMap<String, FragmentLifecycleCallback>());
    public int state;
    public Bundle savedState;

    public void addObserver(String tag, FragmentLifecycleCallback observer) {
        // A duplicate tag is rejected before put, so the first callback under a tag stays
        // registered.
        if (observers.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        observers.put(tag, observer);
        // A late callback catches up with the states the fragment already went through.
        if (state > 0) {
            // Each callback receives only the sub-bundle stored under its own tag, matching what
            // onSaveInstanceState writes.
            observer.onCreate(savedState != null ? savedState.getBundle(tag) : null);
        }
        // Example: with state 3 a new callback receives onCreate, onStart and onResume in that
        // order; with state 4 it also receives onStop.
        if (state >= 2) {
            observer.onStart();
        }
        if (state >= 3) {
            observer.onResume();
        }
        if (state >= 4) {
            observer.onStop();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        state = 1;
        savedState = savedInstanceState;
        for (Map.Entry<String, FragmentLifecycleCallback> entry : observers.entrySet()) {
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            return;
        }
        for (Map.Entry<String, FragmentLifecycleCallback> entry : observers.entrySet()) {
            Bundle bundle = new Bundle();
            entry.getValue().onSaveInstanceState(bundle);
            outState.putBundle(entry.getKey(), bundle);
        }
    }
}
