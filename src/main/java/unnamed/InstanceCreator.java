/*
 * A single-method interface, so a lambda or a method reference can implement it.
 */
package unnamed;

/**
 * Makes a new, empty instance of one type for the JSON reader to fill.
 */
public interface InstanceCreator {
    Object construct();
}
