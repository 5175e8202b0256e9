/*
 * Computes a value from its initializer on the first getValue call and returns the cached result
 * afterward; Uninitialized.VALUE marks the not-yet-computed state.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue2 implements Lazy, Serializable {
    public Supplier2 initializer;
    public Object value = Uninitialized.VALUE;

    @Override
    public final Object getValue() {
        Object obj = this.value;
        if (obj == Uninitialized.VALUE) {
            obj = this.initializer.invoke();
            this.value = obj;
            // The initializer is released once its value is stored.
            this.initializer = null;
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Reports the placeholder text without forcing the value to be computed.
        if (!(this.value != Uninitialized.VALUE)) {
            return "Lazy value not initialized yet.";
        }
        return String.valueOf(getValue());
    }
}
