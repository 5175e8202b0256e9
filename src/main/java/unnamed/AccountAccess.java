package unnamed;

import android.os.IInterface;

/** Play services' account accessor: gives a service the signed-in account. */
public interface AccountAccess extends IInterface {
}
