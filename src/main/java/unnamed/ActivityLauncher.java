/*
 * One method that launches an intent and tags its result with a request code.
 */
package unnamed;

import android.content.Intent;

// Starts activities for a result (a fragment or activity lifecycle owner).
public interface ActivityLauncher {
    void startActivityForResult(Intent intent, int requestCode);
}
