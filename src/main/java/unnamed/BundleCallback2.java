package unnamed;

import android.os.Bundle;

public interface BundleCallback2 {
    /**
     * Receives a bundle.
     *
     * @param bundle The bundle.
     */
    void onBundle(Bundle bundle);
}
