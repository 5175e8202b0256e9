/*
 * Its single method builds and returns the component when asked, typed only as Object.
 */
package unnamed;

// Creates a component on demand (TaggedHolder3's application component).
public interface ComponentCreator {
    Object create();
}
