/*
 * Keeps context elements in insertion-ordered maps; get reads one by key, and toString lists the
 * values in that order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The coroutine context work is run in.
 */
public final class CoroutineContextHolder {
    // Its elements by key; a context is never changed, plus makes a new one.
    private final Map<Object, Object> elements;

    public CoroutineContextHolder() {
        this.elements = new LinkedHashMap<>();
    }

    /**
     * Takes the map without copying; both callers pass a fresh map that nothing else holds.
     */
    private CoroutineContextHolder(Map<Object, Object> elements) {
        this.elements = elements;
    }

    // The element kept under key, or null.
    public Object get(Object key) {
        return elements.get(key);
    }

    // This context with the element added, replacing any element under the same key (a job goes
    // under the job key, a dispatcher under the dispatcher key).
    public CoroutineContextHolder plus(Object element) {
        // Merging another holder lets its entries overwrite same-key ones from this holder.
        if (element instanceof CoroutineContextHolder) {
            Map<Object, Object> merged = new LinkedHashMap<>(elements);
            merged.putAll(((CoroutineContextHolder) element).elements);
            return new CoroutineContextHolder(merged);
        }
        // All jobs share JsBridge.JOB_KEY and all dispatchers the DispatcherBase class, so a
        // second one replaces the first; anything else is keyed by its own class, so two elements
        // of one class also replace each other.
        Object key = element instanceof CancellableJob ? JsBridge.JOB_KEY
                : element instanceof DispatcherBase ? DispatcherBase.class : element.getClass();
        Map<Object, Object> added = new LinkedHashMap<>(elements);
        added.put(key, element);
        return new CoroutineContextHolder(added);
    }

    @Override
    public String toString() {
        return elements.values().toString();
    }
}
