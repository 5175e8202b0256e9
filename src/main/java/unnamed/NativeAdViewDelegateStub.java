/*
 * Binder stub for the native ad view delegate interface. dispatchTransaction maps codes 1 to 9
 * onto the abstract methods. For each code it reads the arguments in order, calls
 * ParcelWriter.finishReading, invokes the method and writes the no-exception marker. Code 2 also
 * writes the returned interface back. Codes 1, 3, 6, 7 and 9 unwrap a binder through
 * LogValue.fromBinder, and code 8 resolves a media-content interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeAdViewDelegateStub extends BinderStub implements NativeAdViewDelegate {
    public static final int DEFAULT_VALUE;

    static {
        // Always 0.
        DEFAULT_VALUE = 0;
    }

    public NativeAdViewDelegateStub() {
        // A caller must use this exact descriptor string for its transactions to reach this stub.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                // The string comes first and the binder second, and the reads must follow the
                // order the caller wrote them.
                String readString = data.readString();
                AdErrorParcel adErrorParcel = LogValue.fromBinder(data.readStrongBinder());
                ParcelWriter.finishReading(data);
                setAssetView(adErrorParcel, readString);
                reply.writeNoException();
                break;
            case 2:
                String readString2 = data.readString();
                ParcelWriter.finishReading(data);
                AdErrorParcel adErrorParcel2 = getAssetView(readString2);
                reply.writeNoException();
                // The no-exception marker must come before the returned interface, so the caller
                // reads them in that order.
                ParcelWriter.writeInterface(reply, adErrorParcel2);
                break;
            case 3:
                AdErrorParcel adErrorParcel3 = LogValue.fromBinder(data.readStrongBinder());
                ParcelWriter.finishReading(data);
                registerView(adErrorParcel3);
                reply.writeNoException();
                break;
            case 4:
                destroy();
                reply.writeNoException();
                break;
            // Code 5 consumes its binder and int so the parcel is read through, but no method is
            // called and the reply still succeeds.
            case 5:
                // the wrapper and int are read and ignored
                LogValue.fromBinder(data.readStrongBinder());
                data.readInt();
                ParcelWriter.finishReading(data);
                reply.writeNoException();
                break;
            case 6:
                AdErrorParcel view = LogValue.fromBinder(data.readStrongBinder());
                ParcelWriter.finishReading(data);
                unregisterView(view);
                reply.writeNoException();
                break;
            case 7:
                AdErrorParcel adErrorParcel5 = LogValue.fromBinder(data.readStrongBinder());
                ParcelWriter.finishReading(data);
                trackView(adErrorParcel5);
                reply.writeNoException();
                break;
            case 8:
                ContentData mediaContent;
                IBinder readStrongBinder = data.readStrongBinder();
                // A null binder leaves mediaContent null, and that null is passed on to
                // setMediaContent.
                if (readStrongBinder == null) {
                    mediaContent = null;
                } else {
                    // queryLocalInterface returns the object itself when it lives in this process;
                    // otherwise the binder is wrapped in an InterfaceProxy.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                    if (queryLocalInterface instanceof ContentData) {
                        mediaContent = (ContentData) queryLocalInterface;
                    } else {
                        mediaContent = new InterfaceProxy(readStrongBinder, "com.google.android.gms.ads.internal.formats.client.IMediaContent", (byte) 6);
                    }
                }
                ParcelWriter.finishReading(data);
                setMediaContent(mediaContent);
                reply.writeNoException();
                break;
            case 9:
                AdErrorParcel adErrorParcel6 = LogValue.fromBinder(data.readStrongBinder());
                ParcelWriter.finishReading(data);
                bindView(adErrorParcel6);
                reply.writeNoException();
                break;
            default:
                // Unknown codes return false, and every handled code returns true after its reply
                // is written.
                return false;
        }
        return true;
    }
}
