/*
 * With one constant, every logged event carries the unspecified action.
 */
package unnamed;

/**
 * The broadcast action a logged billing event came with; the game's calls have none.
 */
public enum BroadcastActionType {
    BROADCAST_ACTION_UNSPECIFIED
}
