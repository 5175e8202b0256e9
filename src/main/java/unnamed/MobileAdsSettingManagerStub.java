/*
 * Receiving side of a Binder interface for ads settings: the constructor hands BinderStub the
 * interface descriptor, and dispatchTransaction maps each transaction code to one
 * MobileAdsSettingManager method. Each case reads its arguments from the request parcel in the
 * order the client wrote them, calls ParcelWriter.checkFullyRead, invokes the method, then writes
 * the no-exception header to the reply followed by any return value. Incoming callback binders are
 * turned into objects of the expected type before the method sees them.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends BinderStub implements MobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    // Reads the arguments of an incoming transaction and dispatches it by code.
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        InitializationCallback initCallback;
        AidlCallback closedListener;
        // Codes run from 1 to 19 and return true once handled; any other code returns false to
        // report the transaction as not handled.
        switch (i) {
            // Codes 1, 15 and 19 read nothing and reply with just the header.
            case 1:
                initialize();
                parcel2.writeNoException();
                return true;
            case 2:
                float readFloat = parcel.readFloat();
                ParcelWriter.checkFullyRead(parcel);
                setAppVolume(readFloat);
                parcel2.writeNoException();
                return true;
            case 3:
                String readString = parcel.readString();
                ParcelWriter.checkFullyRead(parcel);
                setStringOption(readString);
                parcel2.writeNoException();
                return true;
            case 4:
                boolean mutedValue = ParcelWriter.readBoolean(parcel);
                ParcelWriter.checkFullyRead(parcel);
                setAppMuted(mutedValue);
                parcel2.writeNoException();
                return true;
            case 5:
                // asInterface turns the incoming binder into a WrappedObject before
                // setWrappedObject receives it.
                WrappedObject wrapped = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                String readString2 = parcel.readString();
                ParcelWriter.checkFullyRead(parcel);
                setWrappedObject(wrapped, readString2);
                parcel2.writeNoException();
                return true;
            case 6:
                // Code 6 reads the string before the binder, the reverse of code 5, yet both
                // methods receive the object first and the string second.
                String readString3 = parcel.readString();
                WrappedObject wrapped2 = WrappedObjectStub.asInterface(parcel.readStrongBinder());
                ParcelWriter.checkFullyRead(parcel);
                setWrappedObjectForKey(wrapped2, readString3);
                parcel2.writeNoException();
                return true;
            case 7:
                // Getters write the no-exception header before the value, since the reply is read
                // back in that order.
                float volume = getAppVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(volume);
                return true;
            case 8:
                boolean muted = isAppMuted();
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelWriter.CLASS_LOADER;
                // A boolean reply travels as an int: muted true writes 1, false writes 0.
                parcel2.writeInt(muted ? 1 : 0);
                return true;
            case 9:
                String version = getVersionString();
                parcel2.writeNoException();
                parcel2.writeString(version);
                return true;
            case 10:
                String readString4 = parcel.readString();
                ParcelWriter.checkFullyRead(parcel);
                applyStringOption(readString4);
                parcel2.writeNoException();
                return true;
            case 11:
                RemoteCallback remoteCallback = RemoteCallbackStub.asInterface(parcel.readStrongBinder());
                ParcelWriter.checkFullyRead(parcel);
                setRemoteCallback(remoteCallback);
                parcel2.writeNoException();
                return true;
            case 12:
                // A null binder gives a null callback; if queryLocalInterface yields an
                // InitializationCallback it is used directly, and otherwise the binder is wrapped
                // in RemoteProxy with the same descriptor so calls go back across Binder.
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder == null) {
                    initCallback = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    if (queryLocalInterface instanceof InitializationCallback) {
                        initCallback = (InitializationCallback) queryLocalInterface;
                    } else {
                        initCallback = new RemoteProxy(readStrongBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", (byte) 6);
                    }
                }
                ParcelWriter.checkFullyRead(parcel);
                setInitializationCallback(initCallback);
                parcel2.writeNoException();
                return true;
            case 13:
                List statusList = getStatusList();
                parcel2.writeNoException();
                // writeTypedList writes the element count and then each Parcelable; a null list is
                // written as count -1.
                parcel2.writeTypedList(statusList);
                return true;
            case 14:
                // SettingsParcel is rebuilt through its CREATOR before setSettings is called.
                SettingsParcel settings = (SettingsParcel) ParcelWriter.readParcelable(parcel, SettingsParcel.CREATOR);
                ParcelWriter.checkFullyRead(parcel);
                setSettings(settings);
                parcel2.writeNoException();
                return true;
            case 15:
                resetSettings();
                parcel2.writeNoException();
                return true;
            case 16:
                // Same binder-to-callback conversion as code 12, using ListenerProxy and the
                // ad-inspector-closed listener descriptor; a null binder still gives null.
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (queryLocalInterface2 instanceof AidlCallback) {
                        closedListener = (AidlCallback) queryLocalInterface2;
                    } else {
                        closedListener = new ListenerProxy(readStrongBinder2, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", (byte) 6);
                    }
                } else {
                    closedListener = null;
                }
                ParcelWriter.checkFullyRead(parcel);
                setAdInspectorClosedListener(closedListener);
                parcel2.writeNoException();
                return true;
            case 17:
                boolean enabledValue = ParcelWriter.readBoolean(parcel);
                ParcelWriter.checkFullyRead(parcel);
                setOptionEnabled(enabledValue);
                parcel2.writeNoException();
                return true;
            case 18:
                String readString5 = parcel.readString();
                ParcelWriter.checkFullyRead(parcel);
                sendStringOption(readString5);
                parcel2.writeNoException();
                return true;
            case 19:
                completeSetup();
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
