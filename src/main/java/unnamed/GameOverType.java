package unnamed;

/**
 * What ends a game: a number of points, or a number of hands.
 */
public enum GameOverType {
    NUMBER_OF_POINTS,
    NUMBER_OF_HANDS;
}
