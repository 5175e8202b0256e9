/*
 * The two partnerships that a strength can be dealt to.
 */
package unnamed;

/**
 * Partnership that gets the chosen strength when hand characteristics are set by team.
 */
public enum HandTeamType {
    NORTH_SOUTH,
    EAST_WEST;
}
