// Stand-in for Play Games' PlayGamesSdk (com.google.android.gms:play-services-games-v2), which is not served.
package unnamed;

import android.content.Context;

public final class GamesSdk {
    public static GamesSdk initializedInstance;

    // Only leaves an instance behind, as callers check that before asking for a client
    public static synchronized void initialize(Context context) {
        if (initializedInstance == null) {
            initializedInstance = new GamesSdk();
        }
    }

    public static GamesSdk requireInstance() {
        return initializedInstance;
    }
}
