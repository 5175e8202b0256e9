/*
 * Answers flag reads: read returns a ConfigFlag's default field, while getValue defers to the
 * Flag's own get.
 */
package unnamed;

// Reads ads SDK flags; none are served, so each reads as its default.
public final class ConfigStore {
    public final Object read(ConfigFlag flag) {
        return flag.defaultValue;
    }

    public final Object getValue(Flag flag) {
        return flag.get();
    }
}
