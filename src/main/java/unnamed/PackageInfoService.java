package unnamed;

import android.os.IInterface;

// The Play services binder interface that answers a package's info.
public interface PackageInfoService extends IInterface {
}
