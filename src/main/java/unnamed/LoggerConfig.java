/*
 * Holds one mutable, untyped settings object for a logger to read.
 */
package unnamed;

/** An event logger's configuration: the settings (a LoggerSettings) each new event is made with. */
public final class LoggerConfig {
    public Object settings;
}
