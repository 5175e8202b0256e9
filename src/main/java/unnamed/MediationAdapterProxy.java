/*
 * Binder client for an adapter-creator service. Each method writes the given string into a request
 * parcel, makes a blocking transaction with a fixed code, reads the reply and then recycles it.
 * Codes 1 and 3 return binders, which are turned into a local interface or a proxy. Codes 2 and 4
 * return an int that is read as a boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MediationAdapterProxy extends FlagRetriever implements AdapterCreator {
    public MediationAdapterProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    @Override
    public final boolean isAdapterSupported(String str) {
        Parcel request = obtainRequest();
        request.writeString(str);
        // Transaction code 4 asks whether the adapter is supported.
        Parcel reply = transact(request, 4);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        // Any non-zero int in the reply means true.
        boolean z = reply.readInt() != 0;
        // The reply is recycled only after its value has been read; reading it afterwards would
        // not be valid.
        reply.recycle();
        return z;
    }

    @Override
    public final RtbAdapter getRtbAdapter(String str) {
        Parcel request = obtainRequest();
        request.writeString(str);
        Parcel reply = transact(request, 3);
        IBinder readStrongBinder = reply.readStrongBinder();
        int stubId = RtbAdapterStub.stubId;
        RtbAdapter rtbAdapter;
        // A null binder in the reply yields a null adapter rather than a proxy.
        if (readStrongBinder == null) {
            rtbAdapter = null;
        } else {
            // If the binder lives in this process, queryLocalInterface returns the local object
            // and it is used directly. Otherwise the binder is wrapped in a proxy under the RTB
            // adapter descriptor.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
            rtbAdapter = queryLocalInterface instanceof RtbAdapter ? (RtbAdapter) queryLocalInterface : new RtbAdapterProxy(readStrongBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter", (byte) 6);
        }
        reply.recycle();
        return rtbAdapter;
    }

    @Override
    public final MediationAdapter getMediationAdapter(String str) {
        Parcel request = obtainRequest();
        request.writeString(str);
        // Transaction code 1 fetches the general mediation adapter.
        Parcel reply = transact(request, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        MediationAdapter mediationAdapter;
        if (readStrongBinder == null) {
            mediationAdapter = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
            // Same local-or-proxy choice as in getRtbAdapter, under the mediation adapter
            // descriptor.
            mediationAdapter = queryLocalInterface instanceof MediationAdapter ? (MediationAdapter) queryLocalInterface : new MediationAdapterBinder(readStrongBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter", (byte) 6);
        }
        reply.recycle();
        return mediationAdapter;
    }

    @Override
    public final boolean isAdapterInitialized(String str) {
        Parcel request = obtainRequest();
        request.writeString(str);
        // Transaction code 2 asks whether the adapter is initialized; the reply is read as a
        // boolean, the same way as in isAdapterSupported.
        Parcel reply = transact(request, 2);
        ClassLoader classLoader = ParcelUtils.CLASS_LOADER;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }
}
