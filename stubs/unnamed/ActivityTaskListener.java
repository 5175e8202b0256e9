// Stand-in for the activity's Play Games task listener (PlayGamesInitListener's kinds 0, 2, 3); the tasks never complete here.
package unnamed;

public final class ActivityTaskListener {
    public final Object target;
    public final byte kind;

    public ActivityTaskListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
