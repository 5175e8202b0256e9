/*
 * Client-side binder proxy for a remote native custom template ad interface. Each method fills a
 * request parcel, sends it with a fixed transaction code (4, 9, 10 or 17) and reads the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCustomTemplateAdProxy extends BinderProxyBase implements NativeTemplateAd {
    public NativeCustomTemplateAdProxy(IBinder stub) {
        super(stub, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd", (byte)6);
    }

    @Override
    public final AdErrorParcel getImage() {
        // Transaction 9 carries no arguments, and ValueFormatUtils.readInterfaceFromParcel decodes
        // the reply.
        Parcel source = this.transactWithReply(this.obtainParcel(), 9);
        return ValueFormatUtils.readInterfaceFromParcel(source);
    }

    @Override
    public final String getTemplateId() {
        Parcel reply = transactWithReply(obtainParcel(), 4);
        // The id is read before the reply is recycled, because a recycled parcel may be reused.
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isClickConfigured(AdErrorParcel ticket) {
        Parcel data = obtainParcel();
        ParcelWriter.writeParcelable(data, ticket);
        Parcel reply = transactWithReply(data, 17);
        int bool = reply.readInt();
        // The reply encodes the boolean as an int, and any non-zero value means true.
        boolean result = bool != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isImageAvailable(AdErrorParcel ticket) {
        Parcel data = this.obtainParcel();
        ParcelWriter.writeParcelable(data, ticket);
        Parcel reply = this.transactWithReply(data, 10);
        int bool = reply.readInt();
        boolean result = bool != 0;
        reply.recycle();
        return result;
    }
}
