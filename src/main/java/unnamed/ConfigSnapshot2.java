/*
 * Immutable configuration snapshot holding seven boolean flags, a sparse map of per-key string
 * maps and a sparse set of boolean flags. One constructor copies them from a
 * ConfigSnapshotBuilder. The other starts with empty collections and all flags true.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;

public final class ConfigSnapshot2 extends AudioConfigBuilder {
    public final SparseArray perAppMaps;
    public final SparseBooleanArray enabledFlags;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final boolean flagFour;
    public final boolean flagFive;
    public final boolean flagSix;
    public final boolean flagSeven;

    public ConfigSnapshot2(ConfigSnapshotBuilder snapshot) {
        super(0);
        // Base-class state is taken from the builder before this class's own fields are copied.
        this.applyFrom(snapshot);

        this.flagOne = snapshot.flagOne;
        this.flagTwo = snapshot.flagTwo;
        this.flagThree = snapshot.flagThree;
        this.flagFour = snapshot.flagFour;
        this.flagFive = snapshot.flagFive;
        this.flagSix = snapshot.flagSix;
        this.flagSeven = snapshot.flagSeven;

        SparseArray<Map<String, String>> perAppMap = snapshot.perAppMaps;
        SparseArray result = new SparseArray();
        for (int i = 0; i < perAppMap.size(); i++) {
            Map<String, String> innerMap = perAppMap.valueAt(i);
            // Each inner map is copied into a fresh HashMap, so later edits to the builder's maps
            // do not show up in this snapshot.
            Map<String, String> newInnerMap = new HashMap(innerMap);
            int key = perAppMap.keyAt(i);
            result.put(key, newInnerMap);
        }
        perAppMaps = result;
        // Cloned for the same reason, so the snapshot does not share the builder's array.
        enabledFlags = snapshot.enabledFlags.clone();
    }

    public ConfigSnapshot2() {
        this.perAppMaps = new SparseArray();
        this.enabledFlags = new SparseBooleanArray();
        this.flagOne = true;
        this.flagTwo = true;
        this.flagThree = true;
        this.flagFour = true;
        this.flagFive = true;
        this.flagSix = true;
        this.flagSeven = true;
    }
}
