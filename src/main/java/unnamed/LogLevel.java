/*
 * Declaration order gives DEBUG ordinal 0 up to NONE ordinal 4, so comparing ordinals compares
 * severity.
 */
package unnamed;

/**
 * Log levels in order of severity; NONE logs nothing.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
