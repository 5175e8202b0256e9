/*
 * A single-method interface, so a lambda can implement it.
 */
package unnamed;

/**
 * Told how a write sent to the database server ended: both values are null when it succeeded,
 * otherwise they carry the server's error code and message.
 */
public interface ValueCallback {
    void writePersisted(String fullPath, String value);
}
