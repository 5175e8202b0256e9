/*
 * Marker that extends IInterface and adds no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface2 extends IInterface {
}
