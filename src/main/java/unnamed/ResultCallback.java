/*
 * Callback interface whose single method receives an Event result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Event event);
}
