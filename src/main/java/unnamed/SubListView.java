/*
 * Read-only window onto a source list, defined by an offset and a length, that copies no elements.
 */
package unnamed;

public final class SubListView extends ReadOnlyList {
    public final ReadOnlyList source;
    public final transient int offset;
    public final transient int length;

    public SubListView(ReadOnlyList source, int offset, int length) {
        super((byte) 1);
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalArrayEnd() {
        // Array bounds are the source's start shifted by the offset, so the view shares the
        // source's backing array.
        return this.source.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.source.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        return this.source.internalArrayStart() + this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against this view's length before it is shifted. Example: with
        // offset 2, get(1) reads source.get(3).
        Checks.checkElementIndex(i, this.length);
        return this.source.get(i + this.offset);
    }

    @Override
    public final ReadOnlyList subList(int i, int i2) {
        // The range is validated against this view, then mapped onto the source. With offset 2,
        // subList(1, 3) becomes source.subList(3, 5), so nested views do not chain.
        Checks.checkPositionIndexes(i, i2, this.length);
        ReadOnlyList list = this.source;
        int i3 = this.offset;
        return list.subList(i + i3, i2 + i3);
    }
}
