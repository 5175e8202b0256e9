/*
 * The factory is fixed at construction and typed only as Object.
 */
package unnamed;

/**
 * Holds the factory a component is made with.
 */
public final class ComponentHolder {
    public final Object factory;

    public ComponentHolder(Object factory) {
        this.factory = factory;
    }
}
