/*
 * The four seats, in the order north, east, south, west.
 */
package unnamed;

/**
 * Seat that gets the chosen hand when hand characteristics are set by direction.
 */
public enum HandDirectionType {
    NORTH,
    EAST,
    SOUTH,
    WEST;
}
