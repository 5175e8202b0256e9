/*
 * Holds the one key class it was built with, fixed once set.
 */
package unnamed;

// A Tink primitive-constructor registration for one key class.
public final class PrimitiveRegistration {
    public final Class keyClass;

    public PrimitiveRegistration(Class keyClass) {
        this.keyClass = keyClass;
    }
}
