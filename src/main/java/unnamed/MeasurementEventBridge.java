/*
 * Filters measurement SDK events by name and forwards the matching ones to a listener, both taken
 * from one tagged holder.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Set;

/**
 * Passes the measurement SDK's events on to the holder's listener, for the event names in the
 * holder's set.
 */
public final class MeasurementEventBridge implements AppMeasurementSdk.OnEventListener {
    /**
     * Its primary slot must be a Set of event names and its secondary slot a MeasurementListener,
     * or the casts in onEvent throw.
     */
    public final TaggedHolder holder;
    /**
     * Stored for callers; onEvent does not read it.
     */
    public final byte kind;

    public MeasurementEventBridge(TaggedHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Origin and timestamp are dropped; only the name and params reach the listener, and names
        // absent from the set are ignored.
        if (((Set) holder.primary).contains(name)) {
            ((MeasurementListener) holder.secondary).onEvent(name, params);
        }
    }
}
