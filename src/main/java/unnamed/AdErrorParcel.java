package unnamed;

import android.os.IInterface;

// Play services' IObjectWrapper as the ads binder calls name it: a wrapped object as a binder
// interface (LogValue is the in-process one).
public interface AdErrorParcel extends WrappedObject, IInterface {
}
