/*
 * Wraps a fixed object as a Provider4 whose get returns that object on every call.
 */
package unnamed;

/**
 * Provider that always returns the same instance.
 */
public final class Container implements Provider4 {
    public final Object value;
    
    public Container(Object value) {
        this.value = value;
    }
    
    /**
     * A non-null instance is wrapped. For null, the failure is reported and null is returned only
     * if reportNull returns normally.
     */
    public static Container of(Object instance) {
        if (instance != null) {
            return new Container(instance);
        }
        Preconditions.reportNull("instance cannot be null");
        return null;
    }
    
    @Override
    public Object get() {
        return this.value;
    }
}
