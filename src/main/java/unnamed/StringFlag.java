/*
 * Adds no behaviour; the name, source and string default go to Flag.
 */
package unnamed;

/**
 * A measurement flag with a string value.
 */
public final class StringFlag extends Flag {
    public StringFlag(String name, FlagSource source, String defaultValue) {
        super(name, source, defaultValue);
    }
}
