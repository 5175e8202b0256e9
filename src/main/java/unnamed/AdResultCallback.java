/*
 * One callback that takes the result as an untyped Object, which the receiver must cast.
 */
package unnamed;

// Told of an ads pipeline's result.
public interface AdResultCallback {
    void onResult(Object result);
}
