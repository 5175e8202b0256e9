/*
 * Gives event times from SystemClock.elapsedRealtime, which counts from boot, keeps counting in
 * sleep and ignores wall-clock changes; sendEvent does nothing with its arguments.
 */
package unnamed;

import android.os.SystemClock;

// A player's analytics collector: stamps events and hands them to its analytics listeners.
public final class GameController {
    public final long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    // The app registers no analytics listener, so the event reaches no one.
    public final void sendEvent(long eventTime, int eventId, EventDispatch event) {
    }
}
