/*
 * Declares one getter for the adapter info a component was built with.
 */
package unnamed;

/**
 * A component that carries the adapter info it was made with.
 */
public interface TaggedComponent {
    AdapterInfo getExtra();
}
