/*
 * Immutable table of lowercase names built with Map.of; the values are ordinals, so "south" gives
 * 2. Keys are case-sensitive, and get returns null for an unknown name.
 */
package unnamed;

import java.util.Map;

/**
 * The direction names a layout attribute may give, with the ordinals of their directions.
 */
public final class DirectionNames {
    public static final Map NAMES = Map.of(
            "north", Direction.NORTH.ordinal(),
            "east", Direction.EAST.ordinal(),
            "south", Direction.SOUTH.ordinal(),
            "west", Direction.WEST.ordinal());

    private DirectionNames() {
    }
}
