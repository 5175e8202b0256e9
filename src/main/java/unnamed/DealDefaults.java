/*
 * Eager singleton with no state; INSTANCE is its only instance.
 */
package unnamed;

// The daily matchpoint deal settings' singleton.
public final class DealDefaults {
    public static final DealDefaults INSTANCE = new DealDefaults();

    private DealDefaults() {
    }
}
