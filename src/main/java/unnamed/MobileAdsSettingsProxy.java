/*
 * Client side of a Binder interface to a remote mobile-ads settings manager. Each method writes
 * its arguments into a parcel from obtainData() and sends it with a transaction code that selects
 * the remote method. The codes and the order of arguments must match what the remote side reads.
 * The descriptor passed to the superclass names the interface. Only getVersionString and
 * getInitializationStatuses read a reply, and both recycle the reply parcel after reading.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingsProxy extends BinderProxyBase implements MobileAdsSettingManager {

    public MobileAdsSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", (byte) 6);
    }

    @Override
    public final void setMuteAds(boolean z) {
        Parcel data = obtainData();
        ClassLoader classLoader = ParcelWriter.CLASS_LOADER;
        // Booleans are sent as int 1 or 0, which is how the receiving side must read them.
        data.writeInt(z ? 1 : 0);
        transact(data, 17);
    }

    @Override
    public final void setAppEventListener(AdErrorParcel wrapper, String str) {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(str);
        transact(data, 5);
    }

    @Override
    public final void setPluginName(String str) {
        Parcel data = obtainData();
        data.writeString(str);
        transact(data, 18);
    }

    @Override
    public final void clearSettings() {
        transact(obtainData(), 19);
    }

    @Override
    public final void openAdInspector(AdErrorParcel wrapper, String str) {
        Parcel data = obtainData();
        data.writeString(null);
        ParcelWriter.writeInterface(data, wrapper);
        transact(data, 6);
    }

    @Override
    public final void setVersionString(String str) {
        Parcel data = obtainData();
        data.writeString(str);
        transact(data, 10);
    }

    @Override
    public final void initialize() {
        transact(obtainData(), 1);
    }

    @Override
    public final void setSoundEnabled(boolean z) {
        Parcel data = obtainData();
        ClassLoader classLoader = ParcelWriter.CLASS_LOADER;
        data.writeInt(z ? 1 : 0);
        transact(data, 4);
    }

    @Override
    public final void setVideoOptions(AidlCallback adsModuleProvider) {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, adsModuleProvider);
        transact(data, 16);
    }

    @Override
    public final String getVersionString() {
        Parcel reply = transactWithReply(obtainData(), 9);
        String readString = reply.readString();
        // The string is read before recycle, since a recycled parcel must not be read again.
        reply.recycle();
        return readString;
    }

    @Override
    public final List getInitializationStatuses() {
        Parcel reply = transactWithReply(obtainData(), 13);
        // Builds a new ArrayList of ParcelableStringBoolean entries through its CREATOR, so the
        // list outlives the recycled reply.
        ArrayList createTypedArrayList = reply.createTypedArrayList(ParcelableStringBoolean.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setAppVolume(float f) {
        Parcel data = obtainData();
        // The float is sent as given; nothing on this side checks its range.
        data.writeFloat(f);
        transact(data, 2);
    }

    @Override
    public final void setOnPaidEventListener(PaidEventListener callback) {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, callback);
        transact(data, 12);
    }

    @Override
    public final void setRewardListener(RewardListener listener) {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, listener);
        transact(data, 11);
    }

    @Override
    public final void setAdContentFilter(ContentFilter readResourcesShortArrayForEntry) {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, readResourcesShortArrayForEntry);
        transact(data, 14);
    }

    @Override
    public final void openDebugMenu() {
        transact(obtainData(), 15);
    }
}
