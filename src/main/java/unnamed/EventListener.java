/*
 * Callback taking an event's name, timestamp, parameter bundle and origin.
 */
package unnamed;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long eventTimestamp, Bundle eventParams, String eventName, String origin);
}
