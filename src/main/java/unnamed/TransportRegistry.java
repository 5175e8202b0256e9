/*
 * Exposes the getInstance, newFactory and getTransport sequence of a datatransport runtime as a
 * singleton. Its transports do not send events: each scheduled event is reported to its callback
 * at once as done.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.Transport;

import kotlin.jvm.functions.Function1;

/**
 * The datatransport runtime the billing library logs through. The real runtime is not bundled here:
 * its transports drop every event, so nothing is sent.
 */
public final class TransportRegistry {
    private static final TransportRegistry INSTANCE = new TransportRegistry();

    private TransportRegistry() {
    }

    /**
     * Does nothing, so calling it or skipping it before getInstance makes no difference.
     */
    public static void initialize(Context context) {
    }

    public static TransportRegistry getInstance() {
        return INSTANCE;
    }

    // Every destination gets the same factory: none of them is sent to.
    public final TransportRegistry newFactory(Object destination) {
        return this;
    }

    public final Transport getTransport(String name, TransportEncoding encoding, Function1 transformer) {
        // The returned Transport ignores the event and calls onSchedule(null), which the callback
        // reads as success; the name, encoding and transformer are unused.
        return (event, callback) -> callback.onSchedule(null);
    }
}
