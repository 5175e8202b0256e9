/*
 * Walks a delegate ListIterator backwards, so next and hasNext use the delegate's previous and
 * hasPrevious and the other way round, giving a reversed view of the list. Indices are converted
 * through ReversedList.reversePosition. canModify records whether next or previous has returned an
 * element since the last add or remove, and remove and set need it to be true.
 */
package unnamed;

import java.util.ListIterator;

public final class MappedListIterator implements ListIterator {
    public boolean canModify;
    public final ListIterator delegate;
    public final ReversedList list;

    public MappedListIterator(ReversedList list, ListIterator delegate) {
        this.delegate = delegate;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        this.delegate.add(obj);
        // After delegate.add the cursor sits after the new element in forward order; stepping back
        // places it before, so in reversed order the new element is behind the cursor, previous
        // returns it and next does not.
        this.delegate.previous();
        this.canModify = false;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        if(this.delegate.hasPrevious()) {
            this.canModify = true;
            return this.delegate.previous();
        }
        Assertions.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.list.reversePosition(this.delegate.nextIndex());
    }

    @Override
    public final Object previous() {
        if(this.delegate.hasNext()) {
            this.canModify = true;
            return this.delegate.next();
        }
        Assertions.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // The index of the element behind the cursor is always one less than the reversed
        // nextIndex.
        return this.nextIndex() - 1;
    }

    @Override
    public final void remove() {
        // remove needs a preceding next or previous; both add and remove clear canModify, so two
        // removes in a row fail.
        FutureUtils.checkState("no calls to next() since the last call to remove()", this.canModify);
        this.delegate.remove();
        this.canModify = false;
    }

    @Override
    public final void set(Object obj) {
        if(this.canModify)
            this.delegate.set(obj);
        else Assertions.throwIllegalState();
    }
}
