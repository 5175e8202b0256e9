// Stand-in for Google's datatransport Transport (com.google.android.datatransport:transport-api, not served).
package com.google.android.datatransport;

public interface Transport<T> {
    /**
     * The library's Transport also declares send(Event).
     */
    void schedule(Event<T> event, TransportScheduleCallback callback);
}
