/*
 * Client-side binder proxy for the measurement service named by the descriptor passed to the base
 * class. Each method obtains a request parcel, writes its arguments in a fixed order and sends it
 * under a fixed transaction code. One-way calls use transactNoReply; getters use transactForReply,
 * read the result and then recycle the reply. The write order and codes must match what the
 * service reads, so reordering writes or changing a code breaks a call even though it still
 * compiles.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxyBase implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", (byte) 7);
    }

    @Override
    public final void queueTask(AppInfoParcel appInfo, TaskParcel task) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, appInfo);
        ParcelHelper.writeTyped(request, task);
        // Code 30 is the number the service must map to this call; no reply parcel is read, so the
        // method has no result.
        transactNoReply(request, 30);
    }

    @Override
    public final void sendEvent(UserPropertyParcel userProperty, AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, userProperty);
        ParcelHelper.writeTyped(request, appInfo);
        // The user property is written before the app info here, the reverse of queueTask's order.
        transactNoReply(request, 2);
    }

    @Override
    public final String getAppInstanceId(AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, appInfo);
        // The reply holds a single string. It is read before recycle, because a recycled parcel
        // must not be read again.
        Parcel reply = transactForReply(request, 11);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void resetData(AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, appInfo);
        transactNoReply(request, 26);
    }

    @Override
    public final void unregister(AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, appInfo);
        transactNoReply(request, 6);
    }

    @Override
    public final List getConditionalProperties(String str, String str2, AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        // Both strings are written before the app info, and the reply is read back as a typed list
        // using ConditionalPropertyParcel.CREATOR.
        request.writeString(str);
        request.writeString(str2);
        ParcelHelper.writeTyped(request, appInfo);
        Parcel reply = transactForReply(request, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void disconnectApp(AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, appInfo);
        transactNoReply(request, 18);
    }

    @Override
    public final void deleteData(AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, appInfo);
        transactNoReply(request, 4);
    }

    @Override
    public final void resetAnalytics(AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, appInfo);
        transactNoReply(request, 20);
    }

    @Override
    public final void endSession(AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, appInfo);
        transactNoReply(request, 27);
    }

    @Override
    public final void sendMeasurementBatch(AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, appInfo);
        transactNoReply(request, 33);
    }

    @Override
    public final void logEvent(long j, String str, String str2, String str3) {
        Parcel request = obtainRequest();
        // This call carries no AppInfoParcel: it writes a long and then three strings, in
        // parameter order.
        request.writeLong(j);
        request.writeString(str);
        request.writeString(str2);
        request.writeString(str3);
        transactNoReply(request, 10);
    }

    @Override
    public final void storeEvent(EventParcel event, AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, event);
        ParcelHelper.writeTyped(request, appInfo);
        transactNoReply(request, 1);
    }

    @Override
    public final void setUserProperties(AppInfoParcel appInfo, List list) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, appInfo);
        // The list follows the app info and is written with writeTypedList, so its elements must
        // be Parcelable.
        request.writeTypedList(list);
        transactNoReply(request, 32);
    }

    @Override
    public final List getUserProperties(String str, String str2, boolean z, AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        request.writeString(str);
        request.writeString(str2);
        ClassLoader classLoader = ParcelHelper.classLoader;
        // The boolean travels as an int, 1 for true and 0 for false, between the two strings and
        // the app info.
        request.writeInt(z ? 1 : 0);
        ParcelHelper.writeTyped(request, appInfo);
        Parcel reply = transactForReply(request, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final byte[] getPayload(String str, EventParcel event) {
        Parcel request = obtainRequest();
        // The event is written before the string, even though the string is the first parameter;
        // the reply is read as a byte array.
        ParcelHelper.writeTyped(request, event);
        request.writeString(str);
        Parcel reply = transactForReply(request, 9);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void setConditionalProperty(ConditionalPropertyParcel conditionalProperty, AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, conditionalProperty);
        ParcelHelper.writeTyped(request, appInfo);
        transactNoReply(request, 12);
    }

    @Override
    public final void startSession(AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, appInfo);
        transactNoReply(request, 25);
    }

    @Override
    public final AppInstanceInfo getAppInstanceInfo(AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, appInfo);
        Parcel reply = transactForReply(request, 21);
        // A single typed object is read with AppInstanceInfo.CREATOR and cast back to
        // AppInstanceInfo.
        AppInstanceInfo instanceInfo = (AppInstanceInfo) ParcelHelper.readTyped(reply, AppInstanceInfo.CREATOR);
        reply.recycle();
        return instanceInfo;
    }

    @Override
    public final void logBundleEvent(Bundle bundle, AppInfoParcel appInfo) {
        Parcel request = obtainRequest();
        // The Bundle goes through the same typed writer as the parcels and is written ahead of the
        // app info.
        ParcelHelper.writeTyped(request, bundle);
        ParcelHelper.writeTyped(request, appInfo);
        transactNoReply(request, 19);
    }

    @Override
    public final void registerCallback(AppInfoParcel appInfo, CallbackOptions options, CallbackBinder callback) {
        Parcel request = obtainRequest();
        ParcelHelper.writeTyped(request, appInfo);
        ParcelHelper.writeTyped(request, options);
        // The callback is written as a binder after the options, which gives the service an object
        // it can call back through.
        ParcelHelper.writeBinder(request, callback);
        transactNoReply(request, 29);
    }
}
