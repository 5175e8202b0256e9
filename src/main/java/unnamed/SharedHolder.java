/*
 * Holds one instance, created once when the class initializes.
 */
package unnamed;

public final class SharedHolder {

    public static final SharedHolder INSTANCE;

    static {
        INSTANCE = new SharedHolder();
    }
}
