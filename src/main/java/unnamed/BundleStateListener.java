/*
 * Three hooks, each taking one bundle; the interface itself fixes no order in which they are
 * called.
 */
package unnamed;

import android.os.Bundle;

// Told of a screen's saved state: when it is saved, restored and when the screen is created with it.
public interface BundleStateListener {
    void onSaveState(Bundle bundle);

    void onRestoreState(Bundle bundle);

    void onCreateState(Bundle bundle);
}
