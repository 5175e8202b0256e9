/*
 * Names the transport backend an event is sent to; the name is null until it is set.
 */
package unnamed;

// Where an event is sent: the name of the registered transport backend.
public final class TransportContext {
    public String backendName;
}
