/*
 * A hook with no arguments; implementers get no data with the callback.
 */
package unnamed;

// An ads listener told of a plain callback.
public interface CallbackListener {
    void onCallback();
}
