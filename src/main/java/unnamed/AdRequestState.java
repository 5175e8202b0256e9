/*
 * The error holder and listener are fixed at construction. refreshAllowed starts false and is
 * flipped by callers, and canRefresh only reports that flag.
 */
package unnamed;

// A banner's refresh state: whether it may refresh, else the error code to report and to whom.
public final class AdRequestState {
    public final ErrorCodeHolder errorHolder;
    public final ErrorListener errorListener;
    public boolean refreshAllowed;

    public AdRequestState(ErrorCodeHolder errorHolder, ErrorListener errorListener) {
        this.errorHolder = errorHolder;
        this.errorListener = errorListener;
    }

    public final boolean canRefresh() {
        return refreshAllowed;
    }
}
