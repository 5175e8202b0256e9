/*
 * Marker binder interface that adds no methods to IInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallbackInterface extends IInterface {
}
