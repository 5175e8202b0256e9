/*
 * Carries four raw lists, stored as given without copying: removed ids, added shortcuts, disabled
 * ids and enabled ids. Any of them may be null.
 */
package unnamed;

import java.util.List;

// One batch of changes to the app's dynamic launcher shortcuts; a null list changes nothing.
public final class ShortcutUpdate {
    public final List removedIds;
    public final List added;
    public final List disabledIds;
    public final List enabledIds;

    public ShortcutUpdate(List removedIds, List added, List disabledIds, List enabledIds) {
        this.removedIds = removedIds;
        this.added = added;
        this.disabledIds = disabledIds;
        this.enabledIds = enabledIds;
    }
}
