/*
 * Holds one claim's data in four public final references that the constructor sets once; the two
 * lists are stored as given, not copied, so callers can still change their contents per seat.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A claim under way: who claims and how many tricks, each seat's vote on it, and per seat
 * whether that player's hand is laid open for it.
 */
public final class ClaimState {
    public final Integer claimer;
    public final Integer claimedTricks;
    public final ArrayList<ClaimVote> votes;
    public final ArrayList<Boolean> flags;

    public ClaimState(Integer claimer, Integer claimedTricks, ArrayList<ClaimVote> votes, ArrayList<Boolean> flags) {
        this.claimer = claimer;
        this.claimedTricks = claimedTricks;
        this.votes = votes;
        this.flags = flags;
    }
}
