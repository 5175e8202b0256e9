/*
 * Lists the two limits a game can be set to end at: a count of hands or a count of points.
 */
package unnamed;

/**
 * What ends a game; BridgeGameConfig writes nh and np.
 */
public enum GameOverChoice {
    NUMBER_OF_HANDS,
    NUMBER_OF_POINTS;
}
