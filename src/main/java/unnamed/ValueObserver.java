/*
 * key is fixed at construction. value is a plain mutable field that this class never sets.
 */
package unnamed;

/** Observes a {@link ValueSource}; keeps the last value it was given. */
public abstract class ValueObserver {
    public final Object key;
    public Object value;

    public ValueObserver(Object key) {
        this.key = key;
    }

    public abstract void onChanged(Object key, Object value);
}
