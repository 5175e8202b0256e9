/*
 * Stateless marker: the one shared INSTANCE carries the strong-key choice and holds no data.
 */
package unnamed;

// Tells an InternMap to hold its keys strongly.
public final class StrongEntryHelper {
    public static final StrongEntryHelper INSTANCE = new StrongEntryHelper();
}
