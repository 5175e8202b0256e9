/*
 * Vulnerability values; BoardLoader turns ordinals 0 to 3 into boards 1 to 4.
 */
package unnamed;

/**
 * A board's vulnerability: no side, North-South, East-West or both sides.
 */
public enum BoardSelection {
    NONE,
    NORTH_SOUTH,
    EAST_WEST,
    BOTH
}
