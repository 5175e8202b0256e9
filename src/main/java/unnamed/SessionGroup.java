/*
 * Pairs a session's list of SessionEntry watches, empty at start, with a replaceable
 * TimestampRecorder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// An ads SDK session: its preference watches (guarded by the group itself) and the recorder of their changes.
public final class SessionGroup {
    public final List<SessionEntry> entries = new ArrayList<>();
    public TimestampRecorder recorder = new TimestampRecorder();
}
