/*
 * Casts both arguments to ChildChange and orders them by prevKey's key string, ascending under
 * String.compareTo, so "a" comes before "b"; an argument of another type throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders child changes; kind 0 orders them by the child's key.
 */
public final class ChangeComparator implements Comparator {
    public final Object owner;
    public final byte kind;

    public ChangeComparator(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((ChildChange) first).prevKey.key.compareTo(((ChildChange) second).prevKey.key);
    }
}
