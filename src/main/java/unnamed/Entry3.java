/*
 * Stores a single int kind, given at construction, in the final field a.
 */
package unnamed;

/**
 * One configured data gatherer; a is its kind.
 */
public final class Entry3 {
    public final int a;

    public Entry3(int kind) {
        this.a = kind;
    }
}
