/*
 * Callback interface that receives an Android Bundle together with an accompanying text string.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(Bundle bundle, String text);
}
