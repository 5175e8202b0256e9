/*
 * A single method that receives an int error code.
 */
package unnamed;

// Told of an ad error code.
public interface ErrorListener {
    void onError(int code);
}
