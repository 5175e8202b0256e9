/*
 * Holds an ad response result (code, id, name) with an optional parent and an optional binder, and
 * can be sent as a Parcel. The two conversion methods build AdError2 or LoadAdError2 values. They
 * copy only one level of parent, passing null as the parent's own parent and ignoring the parent's
 * binder. writeToParcel writes the five fields under ids 1 to 5. CREATOR is a shared creator
 * chosen by the byte 27.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResponseInfo> CREATOR = new DispatchingParcelCreator((byte) 27);

    public final int code;

    public final String id;

    public final String name;

    public ResponseInfo parent;

    public IBinder binder;

    public ResponseInfo(int code,
                        String id,
                        String name,
                        ResponseInfo parent,
                        IBinder binder) {
        this.code = code;
        this.id = id;
        this.name = name;
        this.parent = parent;
        this.binder = binder;
    }

    public final AdError2 toLegacyInfo() {
        ResponseInfo parent = this.parent;
        AdError2 parentError = null;
        // Without a parent, the result's parent error stays null.
        if (parent != null) {
            String name = parent.name;
            String id = parent.id;
            int code = parent.code;
            parentError = new AdError2(code, id, name, null);
        }
        return new AdError2(this.code, this.id, this.name, parentError);
    }

    public final LoadAdError2 toAdapterResponseInfo() {
        ResponseInfo parent = this.parent;
        AdError2 parentError;
        if (parent == null) {
            parentError = null;
        } else {
            String name = parent.name;
            String id = parent.id;
            int code = parent.code;
            parentError = new AdError2(code, id, name, null);
        }
        IBinder binder = this.binder;
        ResponseInfoInterface adapter;
        if (binder == null) {
            adapter = null;
        } else {
            // Use the local implementation when available, otherwise wrap the binder in a proxy
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (iInterface instanceof ResponseInfoInterface) {
                adapter = (ResponseInfoInterface) iInterface;
            } else {
                adapter = new ResponseInfoProxy(binder);
            }
        }
        // The wrapper exists only when a binder was present, otherwise the result carries null.
        ResponseInfoWrapper responseAdapter = adapter != null ? new ResponseInfoWrapper(adapter) : null;
        return new LoadAdError2(this.code, this.id, this.name, parentError, responseAdapter);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed to finishObjectHeader once all five fields are
        // written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The header for field 1 declares 4 bytes, matching the single int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 2, id);
        ParcelWriter.writeString(parcel, 3, name);
        // The parent is written as a nested parcelable under field 4, using the same flags.
        ParcelWriter.writeParcelable(parcel, 4, parent, flags);
        ParcelWriter.writeIBinder(parcel, 5, binder);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
