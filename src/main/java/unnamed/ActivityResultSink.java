/*
 * Two result callbacks, each taking an untyped object that implementers must cast.
 */
package unnamed;

// Receives the result of a launched activity, or of a request that delivers a result object.
public interface ActivityResultSink {
    void onActivityResult(Object outcome);

    void onResult(Object sink);
}
