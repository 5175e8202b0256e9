/*
 * Two ways a game can finish: always play on, or stop early once the winner is decided.
 */
package unnamed;

/**
 * Whether a game stops once its winner is decided; BridgeGameConfig writes pe and fe.
 */
public enum FinishMode {
    ALWAYS,
    FINISH_EARLY_WHEN_DECIDED;
}
