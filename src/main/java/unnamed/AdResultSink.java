/*
 * Receivers get the whole AdLoadResult and check its ad for null themselves.
 */
package unnamed;

// Where a full-screen ad loader hands its load result.
public interface AdResultSink {
    void onResult(AdLoadResult result);
}
