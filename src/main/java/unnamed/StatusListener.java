/*
 * A single callback that takes a StatusInfo.
 */
package unnamed;

// Told of a status.
public interface StatusListener {
    void onStatus(StatusInfo status);
}
