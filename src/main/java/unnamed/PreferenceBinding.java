/*
 * Pairs a key with a function instead of a stored value, so each read can return the value current
 * at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A preference key and how to read its current value.
 */
public final class PreferenceBinding {
    public final String key;
    public final Function0 currentValue;

    public PreferenceBinding(String key, Function0 currentValue) {
        this.key = key;
        this.currentValue = currentValue;
    }
}
