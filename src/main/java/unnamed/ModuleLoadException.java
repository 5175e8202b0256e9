/*
 * Reports a dynamite module that could not be loaded, with either a message or a cause.
 */
package unnamed;

/** A dynamite module could not be loaded. */
public final class ModuleLoadException extends Exception {
    public ModuleLoadException(String message) {
        super(message);
    }

    public ModuleLoadException(Throwable cause) {
        super(cause);
    }
}
