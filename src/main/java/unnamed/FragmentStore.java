/*
 * Lookup is a plain HashMap get, so an unknown who gives null.
 */
package unnamed;

import java.util.HashMap;

/** The active fragments of a fragment manager, by their who. */
public final class FragmentStore {
    public final HashMap<String, BaseFragment> active = new HashMap<>();

    public BaseFragment findByWho(String who) {
        return active.get(who);
    }
}
