/*
 * Names the two partnerships, north-south and east-west.
 */
package unnamed;

/**
 * A partnership: the seats on one axis of the table.
 */
public enum Axis {
    NORTH_SOUTH,
    EAST_WEST
}
