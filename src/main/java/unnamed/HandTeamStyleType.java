/*
 * The strength choices that can be dealt to the chosen partnership.
 */
package unnamed;

/**
 * Strength dealt to the chosen partnership when hand characteristics are set by team.
 */
public enum HandTeamStyleType {
    BEST_HAND,
    GAME_OR_BETTER,
    GAME_OR_BETTER2,
    SMALL_SLAM_OR_BETTER,
    GRAND_SLAM;
}
