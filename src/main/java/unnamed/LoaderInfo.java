/*
 * Per-loader state with no behaviour of its own.
 */
package unnamed;

/**
 * One loader of a screen: l is the loader, e its last data (NOT_SET until it has delivered), c
 * the number of active observers and n the callbacks that take the data.
 */
public final class LoaderInfo {
    // Marks data that has not been delivered yet.
    public static final Object NOT_SET = new Object();

    public Loader2 l;
    /**
     * Checked by identity against NOT_SET, so any delivered value, even null, counts as delivered.
     */
    public Object e = NOT_SET;
    public int c;
    public LoaderCallbacks n;
}
