/*
 * An unchecked exception that carries only a message, so methods that throw it need not declare
 * it.
 */
package unnamed;

// Firebase Realtime Database's DatabaseException: a database used in a way it does not allow.
public final class ConfigException extends RuntimeException {
    public ConfigException(String message) {
        super(message);
    }
}
