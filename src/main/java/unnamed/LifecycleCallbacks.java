/*
 * Stores a target object and a kind byte as given; it declares no callback methods itself.
 */
package unnamed;

/**
 * Lifecycle callbacks of the bundled SDKs, one class for several owners; kind tells them apart.
 */
public class LifecycleCallbacks {
    public final Object target;
    public final byte kind;

    public LifecycleCallbacks(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
