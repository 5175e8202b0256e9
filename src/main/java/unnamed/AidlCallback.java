/*
 * Binder interface whose single callback receives a ResponseInfo result.
 */
package unnamed;

import android.os.IInterface;

public interface AidlCallback extends IInterface {
    void onResult(ResponseInfo responseInfo);
}
