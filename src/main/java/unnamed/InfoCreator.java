/*
 * Single factory method; it gets the container so it can look up what it needs.
 */
package unnamed;

// Firebase's ComponentFactory: makes a component from the container's other components.
public interface InfoCreator {
    Object createInfo(ComponentLookup container);
}
