/*
 * Despite its name, add only writes a debug line under the EntryLists tag and never changes the
 * list.
 */
package unnamed;

import android.util.Log;

import java.util.List;

// Logs which entry list of a kind is read, and at what index, before the read.
public final class EntryLists {
    public static void add(String kindName, int index, List list) {
        // For example, kind "ads" with a list of 3 at index 1 logs "ads list of 3 read at 1".
        Log.d("EntryLists", kindName + " list of " + list.size() + " read at " + index);
    }
}
