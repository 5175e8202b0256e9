/*
 * Android FileObserver whose mask 128 is FileObserver.MOVED_TO; each reported event's path is
 * passed to every registered listener function.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileWatcher extends FileObserver {
    public static final Object LOCK = new Object();
    public static final LinkedHashMap cache = new LinkedHashMap();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public FileWatcher(String str) {
        super(str, 128);
    }

    @Override
    public final void onEvent(int i, String str) {
        // Copy-on-write iteration lets listeners be added or removed from other threads while an
        // event is being delivered.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(str);
        }
    }
}
