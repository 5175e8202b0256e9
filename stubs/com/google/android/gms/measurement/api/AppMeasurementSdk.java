// Stand-in for Play services' AppMeasurementSdk (com.google.android.gms:play-services-measurement-api,
// not served): no measurement runs, so a registered listener is never called.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

public final class AppMeasurementSdk {
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
    }
}
