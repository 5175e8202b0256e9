/*
 * One callback with no arguments, called once an ad's state is cleared.
 */
package unnamed;

// Told that an ad's state was cleared.
public interface AdFailureListener {
    void onCleared();
}
