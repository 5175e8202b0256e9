/*
 * Immutable hash set that stores its elements twice. The ordered elements array backs iteration,
 * copying and the list view, and a separate open-addressed table serves only contains. Size,
 * offset and hash code come from stored fields, so none is recomputed per call.
 */
package unnamed;

import java.util.Iterator;

public final class RegularImmutableSet extends ImmutableSetBase {
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0, EMPTY_ELEMENTS, EMPTY_ELEMENTS);
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int elementCount;

    public RegularImmutableSet(int hash, int mask, int elementCount, Object[] elements, Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.elementCount = elementCount;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        Object[] objArr = this.elements;
        int length = this.elementCount;
        System.arraycopy(objArr, 0, dst, 0, length);
        return length;
    }

    @Override
    public final int internalLength() {
        return this.elementCount;
    }

    /**
     * Null and an empty table give false. Otherwise the smeared hash is masked to a slot and
     * probed forward, wrapping through the mask, until a null slot or an equal element is found.
     * The table must keep at least one null slot, or a miss would loop forever. Example with mask
     * 7: a smeared hash of 14 probes slots 6, 7, 0 and onward.
     */
    @Override
    public final boolean contains(Object target) {
        if (target != null) {
            Object[] tbl = this.table;
            if (tbl.length != 0) {
                int index = StringUtils.smear(target.hashCode());
                while (true) {
                    index &= this.mask;
                    Object elem = tbl[index];
                    if (elem == null) {
                        return false;
                    }
                    if (elem.equals(target)) {
                        return true;
                    }
                    index++;
                }
            }
        }
        return false;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.elementCount;
    }

    @Override
    public final ArrayBackedList createAsList() {
        return ArrayBackedList.wrap(this.elements, this.elementCount);
    }
}
