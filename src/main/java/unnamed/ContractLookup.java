/*
 * Maps a game's playerTypes text back to a stored level key by scanning fixed presets in order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// The statistics' computer-level key of a game: a preset level when all seats play it, else CUSTOM.
public final class ContractLookup {
    // Each stored level key to the seats' levels text it stands for, as GameOptions.playerTypes holds it.
    public static final Map entries = new LinkedHashMap();

    static {
        // Builds keys 1 to 6, each mapped to four copies of itself; for example, key 3 maps to
        // 3,3,3,3.
        for (int level = 1; level <= 6; level++) {
            entries.put(String.valueOf(level), level + "," + level + "," + level + "," + level);
        }
    }

    public static String keyFor(GameOptions options) {
        // Insertion order is kept, so the first equal preset wins; mixed, unmatched or null text
        // falls through to CUSTOM.
        for (Object entry : entries.entrySet()) {
            Map.Entry preset = (Map.Entry) entry;
            if (preset.getValue().equals(options.playerTypes)) {
                return (String) preset.getKey();
            }
        }
        return "CUSTOM";
    }
}
