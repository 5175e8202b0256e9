/*
 * Holds the shared default entry.
 */
package unnamed;

// The default entry a signals client is built with.
public final class HandViews {
    /**
     * An entry of kind 0, shown with a name, with name, value, next and source all null.
     */
    public static final HandView DEFAULT = new HandView((byte) 0, false);

    private HandViews() {
    }
}
