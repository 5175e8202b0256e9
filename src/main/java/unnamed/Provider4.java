/*
 * A single method that takes no arguments and returns an Object.
 */
package unnamed;

/**
 * Gives a value each time it is asked (javax.inject.Provider).
 */
public interface Provider4 {
    Object get();
}
