/*
 * Wraps an Entry3 and refuses a null entry with Exception4, so a built instance always holds one.
 */
package unnamed;

/**
 * A data gatherer built from its configured entry.
 */
public final class Entry4 {
    public final Entry3 entry;

    public Entry4(Entry3 entry) throws Exception4 {
        if (entry == null) {
            throw new Exception4("no data gatherer entry");
        }
        this.entry = entry;
    }
}
