// Stand-in for Google's datatransport TransportScheduleCallback (transport-api, not served).
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    // error is null when the event was scheduled
    void onSchedule(Exception error);
}
