/*
 * Filters SharedPreferences change callbacks through a key-to-binding map and forwards only keys
 * that have a binding. onChange starts as a no-op, so changes are dropped until a handler is
 * assigned.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;

/**
 * Listens to the app's preferences and hands each change of a bound key, with the key's current
 * value, to onChange.
 */
public final class PreferenceWatcher implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final byte kind;
    // key -> PreferenceBinding
    public final LinkedHashMap bindings = new LinkedHashMap();
    public PreferenceChangeHandler onChange = (key, value) -> { };

    public PreferenceWatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A key with no binding finds nothing and is ignored; a null key is ignored the same way.
        PreferenceBinding binding = (PreferenceBinding) bindings.get(key);
        if (binding != null) {
            // The value comes from the binding's function, not from the preferences argument.
            onChange.invoke(key, binding.currentValue.invoke());
        }
    }
}
