/*
 * delegate is final and is set only by the constructor.
 */
package unnamed;

// Holds the component a finished check refreshes.
public final class RefreshHost {
    public final Engine delegate;

    public RefreshHost(Engine delegate) {
        this.delegate = delegate;
    }
}
