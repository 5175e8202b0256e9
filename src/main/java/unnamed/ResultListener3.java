/*
 * Single-method callback that hands a Host to onResult, returning nothing.
 */
package unnamed;

public interface ResultListener3 {
    void onResult(Host hostByName);
}
