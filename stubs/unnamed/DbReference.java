// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase:firebase-database),
// which is not served: a path in one in-memory data tree for the whole process. A value written under a
// path is kept there, and a value listener gets what is stored under its path, on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Map;

public final class DbReference {
    // What has been written, and the listeners not yet answered or removed.
    private static SnapshotRef stored = EmptyNode.INSTANCE;
    private static final HashSet<Object> listeners = new HashSet<>();

    public final String path;

    public DbReference(String path) {
        this.path = path;
    }

    public DbReference child(String child) {
        return new DbReference(path.isEmpty() ? child : path + "/" + child);
    }

    // A map is the server's increment ({".sv": {"increment": n}}), added to the number stored here;
    // any other value is stored as it is.
    public void setValue(Object value) {
        // The write goes at once into process memory and is never synced; Firebase's setValue also
        // returns a Task that completes when the server accepts the write.
        synchronized (listeners) {
            if (value instanceof Map) {
                Object now = stored.getChild(at()).export(false);
                value = (now instanceof Long ? (Long) now : 0L)
                        + ((Number) ((Map) ((Map) value).get(".sv")).get("increment")).longValue();
            }
            // No listener hears of this write, whereas Firebase calls every attached value
            // listener again whenever the data under its path changes.
            stored = stored.setAtPath(at(), new ValueLeaf(value));
        }
    }

    // The last part of the path; null for the root.
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    // The listener is answered once, with what is stored under the path when the main thread takes the
    // answer (its callers remove it at the answer); nothing here refuses a read.
    public void addValueEventListener(SnapshotListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Snapshot snapshot;
            synchronized (listeners) {
                if (!listeners.remove(listener)) {
                    return;
                }
                snapshot = new Snapshot(this, IndexedSnapshot.from(stored.getChild(at())));
            }
            listener.onSuccess(snapshot);
        });
    }

    public void removeListener(Object listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private DeltaPath at() {
        DeltaPath at = new DeltaPath();
        for (String key : path.isEmpty() ? new String[0] : path.split("/")) {
            at = at.child(new NodePath(key));
        }
        return at;
    }
}
