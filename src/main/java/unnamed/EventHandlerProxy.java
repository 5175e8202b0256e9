/*
 * Client-side binder proxy that marshals event calls into parcels for a remote handler:
 * getEventCode sends transaction 2 and reads an int reply, while onEvent sends transaction 1 and
 * reads no reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends FlagRetriever implements EventHandler {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte) 7);
    }

    @Override
    public final int getEventCode() {
        Parcel request = this.obtainData();
        Parcel reply = this.transactForReply(request, 2);
        int i = reply.readInt();
        reply.recycle();
        return i;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String origin, String name) {
        Parcel request = this.obtainData();
        // Written as origin, name, params, timestamp, not in parameter order; the receiving side
        // must read them in this sequence.
        request.writeString(origin);
        request.writeString(name);
        MeasurementParcels.writeParcelable(request, params);
        request.writeLong(timestamp);
        this.sendRequest(request, 1);
    }
}
