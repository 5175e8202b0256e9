/*
 * Completes a CompletionSink from a DataHolder result according to statusCode, which is read from
 * the holder's z field. A code of 10003 sends a service transaction whose reply yields a
 * PendingIntent, and the sink fails with a StatusException that carries it. Codes other than 0 and
 * 3 fail the sink through Constants.failWithStatusCode. Otherwise the row at position 0 is wrapped
 * in a FrozenEntity (or null) and set as an EntityResult. The holder is closed before each normal
 * return and before a failure from entity creation is rethrown.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public final class StatusDataHolderCallback extends DataHolderCallbacks {
    public final GamesClient callback;
    public final CompletionSink responseCallback;

    public StatusDataHolderCallback(GamesClient callback, CompletionSink responseCallback) {
        this.callback = callback;
        this.responseCallback = responseCallback;
    }

    @Override
    public final void onResult(final DataHolder dataHolder) {
        final int statusCode = dataHolder.z;
        FrozenEntity entity = null;
        if(statusCode == 10003) {
            final ServiceClient callback = this.callback;
            try {
                // The cast requires the client's service object to be a GamesServiceProxy.
                ServiceProxy service = (GamesServiceProxy) callback.getService();
                Parcel reply = service.transactAndReadReply(service.obtainData(), 25015);
                PendingIntent pendingIntent = (PendingIntent) ParcelReader.readParcelable(reply, PendingIntent.CREATOR);
                // The reply Parcel is recycled once the PendingIntent has been read from it.
                reply.recycle();
                responseCallback.setException(new StatusException(new Status(26703, BaseComponent.getStatusMessage(26703), pendingIntent, null)));
            } catch (RemoteException e) {
                // A failed transaction fails the sink with the RemoteException itself.
                responseCallback.setException(e);
            }
            dataHolder.close();
            return;
        }
        if(statusCode != 0 && statusCode != 3) {
            Constants.failWithStatusCode(statusCode, responseCallback);
            dataHolder.close();
            return;
        }
        if(dataHolder.A == null) {}
        try {
            // When C is positive, the row at position 0 is frozen into an entity; otherwise entity
            // stays null.
            if(dataHolder.C > 0) {
                HolderRowRef row = new HolderRowRef(dataHolder, 0);
                entity = new FrozenEntity(row);
            }
        } catch (Throwable th) {
            // Closes the holder on failure and attaches any error from close to the original
            // exception as a suppressed one.
            try { dataHolder.close(); } catch (Throwable th2) { th.addSuppressed(th2); }
            throw th;
        }
        dataHolder.close();
        responseCallback.setResult(new EntityResult(entity));
    }
}
