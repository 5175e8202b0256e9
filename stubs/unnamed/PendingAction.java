// Stand-in for the Play Games client's pending achievement step (an action to complete or to
// advance by one): the client never connects here, so GamesHelper holds none.
package unnamed;

public final class PendingAction {
    public boolean isDone;
    // Function0: completes the action.
    public Object onComplete;
    // Function1: takes the new step count.
    public Object onIncrement;
    // Function0: the current step count.
    public Object getCount;

    public void step() {
    }
}
