/*
 * Passes the name, source and long default straight to the Flag constructor.
 */
package unnamed;

/**
 * A measurement flag with a long value.
 */
public final class LongFlag extends Flag {
    public LongFlag(String name, FlagSource source, long defaultValue) {
        super(name, source, defaultValue);
    }
}
