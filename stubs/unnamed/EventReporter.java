// Stand-in for Firebase Analytics' event logging (not served): an event is not sent anywhere.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class EventReporter {
    // onDone is the caller's completion callback; with nothing sent, it is not called
    public static void send(Context context, String key, Bundle event, Object onDone) {
    }
}
