/*
 * Exposes one shared instance through INSTANCE and holds no state.
 */
package unnamed;

public final class Defaults3 {
    public static final Defaults3 INSTANCE = new Defaults3();
}
