/*
 * Merges stored and default seat names into a list of exactly seatCount entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the seat names shown for the players: the stored names, seat by seat, with the default
 * name wherever a stored name is missing or blank.
 */
public final class PlayerNameBuilder {

    public static ArrayList<String> buildNames(List<String> names, List<String> defaultNames, int seatCount) {
        ArrayList<String> result = new ArrayList<>(seatCount);
        for (int i = 0; i < seatCount; i++) {
            // The names list may be shorter than seatCount, and missing seats count as null.
            // Example: names ["Ann", "  "] with seatCount 3 gives ["Ann", defaultNames[1],
            // defaultNames[2]]. The defaultNames list needs at least seatCount entries, or get
            // throws.
            String name = i < names.size() ? names.get(i) : null;
            result.add(name == null || name.trim().isEmpty() ? defaultNames.get(i) : name);
        }
        return result;
    }
}
