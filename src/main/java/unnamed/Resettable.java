/*
 * Single-method callback taking no arguments and returning nothing through onReset.
 */
package unnamed;

public interface Resettable {
    void onReset();
}
