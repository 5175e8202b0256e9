/*
 * Names how a transport encodes its events; the name is fixed at construction.
 */
package unnamed;

/**
 * How a transport encodes its events, by name (e.g. "proto").
 */
public final class TransportEncoding {
    public final String name;

    public TransportEncoding(String name) {
        this.name = name;
    }
}
