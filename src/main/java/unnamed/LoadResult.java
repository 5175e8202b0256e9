/*
 * Holds one status code, set at construction and never changed.
 */
package unnamed;

// How a flag load ended; status 3 is a failed load, whose snapshot is reloaded on next access.
public final class LoadResult {
    public final int status;

    public LoadResult(int status) {
        this.status = status;
    }
}
