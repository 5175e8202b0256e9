package unnamed;

import java.util.ArrayList;
import java.util.List;

// A loaded deal with what was asked of it and the answers (kind 6), kept so a later request for
// the same deal and items is answered without loading again.
public final class ScopeHolder {
    public final Object primary;
    public final Object secondary;
    public final Object third;
    public final byte kind;
    // the value a waiting continuation is resumed with (a list of what was collected)
    public Object value;
    // as a native ad loader's scope: its event hub and its ad listener
    public Object events;
    public Object listener;
    // as the write tree: every write in order, and the id of the last one
    public Object items;
    public Object lastTimestamp;

    public ScopeHolder(Object primary, Object secondary, Object third, byte kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.third = third;
        this.kind = kind;
    }

    public final boolean canHandle(PathList deal, ArrayList requested) {
        return deal.equals(primary) && requested.equals(secondary);
    }

    // As the write tree (secondary its visible writes): the event cache at path, the writes laid
    // over the complete server cache; null when neither covers it. Only the call with no excluded
    // writes and no hidden ones is made.
    public final SnapshotRef resolve(DeltaPath path, SnapshotRef serverCache, List excluded, boolean includeHidden) {
        NodeStore writes = (NodeStore) secondary;
        SnapshotRef shadowing = writes.i(path);
        if (shadowing != null) {
            return shadowing;
        }
        NodeStore below = writes.e(path);
        if (below.a.isEmpty()) {
            return serverCache;
        }
        if (serverCache == null && below.i(new DeltaPath()) == null) {
            return null;
        }
        return below.c(serverCache != null ? serverCache : EmptyNode.INSTANCE);
    }
}
