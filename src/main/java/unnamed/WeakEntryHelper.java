/*
 * A stateless marker class with one shared public INSTANCE.
 */
package unnamed;

// Tells an InternMap to hold its keys weakly, so an interned value nobody else holds can go.
public final class WeakEntryHelper {
    public static final WeakEntryHelper INSTANCE = new WeakEntryHelper();
}
