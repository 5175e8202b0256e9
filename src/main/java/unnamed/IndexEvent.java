/*
 * Immutable carrier of one int index; no equality is defined.
 */
package unnamed;

// An event carrying an index, queued for a listener registry's dispatch thread.
public final class IndexEvent {
    public final int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
