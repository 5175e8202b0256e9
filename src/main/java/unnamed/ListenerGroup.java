/*
 * Holds only the subscriber list, an ArrayList with no locking of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// The ads SDK's subscribers to one preference file's changes; guarded by the group itself.
public final class ListenerGroup {
    public final List<TopicSubscriber> subscribers = new ArrayList<>();
}
