/*
 * Binder stub that decodes signal callbacks from parcels and forwards them to a SignalListener.
 * Code 2 reports a failure with its message. Code 3 wraps the signal string in a payload and
 * result and reports it ready. Code 1 reads two strings and calls nothing. A handled code writes
 * no exception to the reply and returns true; any other code returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class SignalCallbackStub extends BinderStub implements SignalCallback {
    public final SignalListener callback;

    public SignalCallbackStub(SignalOwner owner, SignalListener callback) {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
        
        this.callback = callback;
    }

    @Override
    public final void onSignalsReady(final String signal,
                                     final Bundle data,
                                     final String error) {
        // Only the signal string reaches the listener; the bundle and error string go no further.
        SignalPayload payload = new SignalPayload(signal, (byte) 5);
        SignalResult result = new SignalResult(payload, (byte) 8);

        this.callback.onReady(result);
    }

    @Override
    public final void onSignalsFailed(final String message) {
    	this.callback.onFailure(message);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel data2) {
        switch (code) {
            case 1: {
                data.readString();
                data.readString();
                ParcelUtils.enforceInterface(data);
                break;
            }
            case 2: {
                String str3 = data.readString();
                ParcelUtils.enforceInterface(data);
                onSignalsFailed(str3);
                break;
            }
            case 3: {
                String str4 = data.readString();
                String str5 = data.readString();
                // Read in parcel order: two strings, then a bundle; the second string is passed as
                // the error and the bundle as the data.
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceInterface(data);
                onSignalsReady(str4, bundle, str5);
                break;
            }
            default:
                return false;
        }
        
        // Reached only for codes 1 to 3.
        data2.writeNoException();
        return true;
    }
}
