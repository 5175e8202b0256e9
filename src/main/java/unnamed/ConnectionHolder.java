/*
 * An immutable wrapper of one untyped value, which callers cast to the type they expect.
 */
package unnamed;

/**
 * Holds the value of a made connection: a context or the client it reaches.
 */
public final class ConnectionHolder {
    public final Object value;

    public ConnectionHolder(Object value) {
        this.value = value;
    }
}
