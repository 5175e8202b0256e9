package unnamed;

/**
 * An element of an iteration together with its position, counted from 0.
 */
public final class IndexedValue {
    /**
     * Counted by the producing IndexedIterator, so it restarts at 0 on each pass.
     */
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
