/*
 * Each iterator call asks the factory anew and wraps the result in an IndexedIterator, so
 * positions restart at 0 on every pass.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * The elements of an iterable each with its position (Kotlin's withIndex); iterators comes from
 * the factory, once per iteration.
 */
public final class IndexedSequence implements Iterable {
    public final Function0 iterators;
    public final byte kind;

    public IndexedSequence(Function0 iterators, byte kind) {
        this.iterators = iterators;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        // The factory's result must be an Iterator; anything else fails the cast.
        return new IndexedIterator((Iterator) iterators.invoke());
    }
}
