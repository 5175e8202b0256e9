/*
 * A single callback method; the result arrives untyped, as Object.
 */
package unnamed;

/** Receives the result of an activity launched for a result (AndroidX ActivityResultCallback). */
public interface ResultCallback3 {
    void onActivityResult(Object result);
}
