/*
 * Bundles the hand-play-days record loaded at start with two callbacks: one bound to the record's
 * file and one that holds no state.
 */
package unnamed;

/**
 * The hand-play-days record read at start, with the two callbacks that go with it: the one bound
 * to its file and a stateless one.
 */
public final class HandPlayDaysState {
    public final HandPlayDays playDays;
    public final BoundAction fileAction;
    public final StatelessAction action;

    public HandPlayDaysState(HandPlayDays playDays, BoundAction fileAction, StatelessAction action) {
        this.playDays = playDays;
        this.fileAction = fileAction;
        this.action = action;
    }
}
