/*
 * Stores the Builder and the raw map of requests to signals as given; no logging call is made
 * here.
 */
package unnamed;

import java.util.Map;

// Logs an ads request's signals through the clearcut logger; nothing is sent.
public final class SignalLogger {
    public final Builder logger;
    public final Map requestToSignalMap;

    public SignalLogger(Builder logger, Map requestToSignalMap) {
        this.logger = logger;
        this.requestToSignalMap = requestToSignalMap;
    }
}
