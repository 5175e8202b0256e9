// Stand-in for Google's datatransport Event (com.google.android.datatransport:transport-api, not served).
package com.google.android.datatransport;

public final class Event<T> {
    /**
     * Public fields here, where the library has getPayload and getPriority.
     */
    public final T payload;
    public final Priority priority;

    private Event(T payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }

    public static <T> Event<T> ofData(T payload, Priority priority) {
        return new Event<>(payload, priority);
    }
}
