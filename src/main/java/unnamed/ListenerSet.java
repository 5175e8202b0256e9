package unnamed;

import java.util.ArrayList;

/** Listeners that are told of an outcome together; callers lock the set while telling them. */
public class ListenerSet {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public final void forEachListener(Registrar action) {
        for (Object listener : listeners) {
            action.registerWith(listener);
        }
    }
}
