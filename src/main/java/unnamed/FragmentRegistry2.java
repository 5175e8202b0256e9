/*
 * Holds a FIFO queue of launch records and a store of active fragments. Both fields are final, so
 * they change in place and are never replaced.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * The part of a fragment manager that matches activity results to launches, oldest first
 * (AndroidX keeps it package-private; the game's FragmentRegistry is the manager itself).
 */
public final class FragmentRegistry2 {
    public final ArrayDeque<LaunchRecord> pendingLaunches = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
}
