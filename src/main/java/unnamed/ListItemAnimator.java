package unnamed;

import java.util.ArrayList;

/** The list's default item animator: fades and slides items that move, appear, go or change. */
public class ListItemAnimator {
    // holders whose change animation is running
    public final ArrayList changeAnimations = new ArrayList();
    // batches of ChangeRecords waiting to be animated
    public final ArrayList pendingChangeLists = new ArrayList();
    public long changeDuration = 250L;
}
