/*
 * Keeps the options map in insertion order, stored as given rather than copied.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The legacy "customOptions" blob, decoded: its slots by index (0 to 3), each a CustomOptionEntry.
 */
public final class ParsedOptions {
    public final LinkedHashMap<Integer, CustomOptionEntry> options;

    public ParsedOptions(LinkedHashMap<Integer, CustomOptionEntry> options) {
        this.options = options;
    }
}
