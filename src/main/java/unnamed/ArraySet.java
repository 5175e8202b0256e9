/*
 * Implements a Set on two parallel arrays: hashes holds each element's hash code and values holds
 * the element at the same index, with size counting the live slots. Lookups go through
 * HashUtils.indexOf, which returns a slot on a hit and the complement of an insertion point on a
 * miss. add inserts at that point and removeAt closes the gap. Capacity grows when full and
 * shrinks when mostly empty. Mutators compare size against a snapshot and throw
 * ConcurrentModificationException if it changed.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, ArraySetBase {
    public int[] hashes;
    public Object[] values;
    public int size;
    /**
     * A non-positive capacity shares the empty constant arrays, so the first add allocates 4
     * slots.
     */
    public ArraySet(int i) {
        if (i > 0) {
            this.hashes = new int[i];
            this.values = new Object[i];
            return;
        }
        this.hashes = ArrayConstants.EMPTY_HASHES;
        this.values = ArrayConstants.EMPTY_VALUES;
    }
    /**
     * Removes slot i, which must be below size, and returns its element; removing the only element
     * resets to the empty arrays through clear.
     */
    public final Object removeAt(int i) {
        int i2 = this.size;
        Object[] objArr = this.values;
        Object obj = objArr[i];
        int i3 = 1;
        if (i2 <= 1) {
            clear();
        } else {
            int i4 = i2 - 1;
            int[] iArr = this.hashes;
            int length = iArr.length;
            // Shrinks only when capacity exceeds 8 and fewer than a third of the slots were in use
            // before the removal. Example: capacity 30 with size 9 gives 9 < 10, so the new
            // capacity is 9 + 4 = 13; with size 6 it would be 8.
            if (length > 8 && i2 < iArr.length / 3) {
                if (i2 <= 8) {
                    i3 = 8;
                } else {
                    i3 = i2 + (i2 >> 1);
                }
                int[] iArr2 = new int[i3];
                this.hashes = iArr2;
                this.values = new Object[i3];
                // Entries before i are copied as they are and entries after i move down one, so
                // the removed slot is left out while filling the smaller arrays.
                if (i > 0) {
                    ArrayCopy.copyInts(0, 0, i, iArr, iArr2);
                    ArrayCopy.copyObjectsRange(0, i, 6, objArr, this.values);
                }
                if (i < i4) {
                    ArrayCopy.copyInts(i, i + 1, i2, iArr, this.hashes);
                    ArrayCopy.copyObjects(i, i + 1, i2, objArr, this.values);
                }
            } else {
                // Without reallocation the tail shifts down in place, and the last value slot is
                // cleared so the removed object is not kept reachable; the leftover hash lies
                // beyond size.
                if (i < i4) {
                    int[] iArr3 = this.hashes;
                    ArrayCopy.copyInts(i, i + 1, i2, this.hashes, iArr3);
                    Object[] objArr2 = this.values;
                    ArrayCopy.copyObjects(i, i + 1, i2, this.values, objArr2);
                }
                this.values[i4] = null;
            }
            if (i2 != this.size) {
                throw new ConcurrentModificationException();
            }
            this.size = i4;
        }
        return obj;
    }
    @Override
    public final boolean add(Object obj) {
        int i = this.size;
        int hash;
        int indexOf;
        if (obj == null) {
            indexOf = HashUtils.indexOf(this, null, 0);
            hash = 0;
        } else {
            hash = obj.hashCode();
            indexOf = HashUtils.indexOf(this, obj, hash);
        }
        if (indexOf >= 0) {
            return false;
        }
        // A miss encodes the insertion point as its complement: a lookup result of -2 means slot
        // 1.
        int i3 = ~indexOf;
        int[] iArr = this.hashes;
        // Growth when full: fewer than 4 elements go to 4, fewer than 8 go to 8, larger sets grow
        // by half again, so a full set of 8 grows to 12 and one of 12 to 18.
        if (i >= iArr.length) {
            int i2;
            if (i >= 8) {
                i2 = i + (i >> 1);
            } else if (i >= 4) {
                i2 = 8;
            } else {
                i2 = 4;
            }
            Object[] objArr = this.values;
            int[] iArr2 = new int[i2];
            this.hashes = iArr2;
            this.values = new Object[i2];
            if (i != this.size) {
                throw new ConcurrentModificationException();
            }
            if (iArr2.length != 0) {
                ArrayCopy.copyInts(0, 0, iArr.length, iArr, iArr2);
                Object[] objArr2 = this.values;
                ArrayCopy.copyObjectsRange(0, objArr.length, 6, objArr, objArr2);
            }
        }
        // Opens the insertion slot by moving the entries from i3 onward up one place. Example:
        // hashes [3, 7, 9] with insertion point 1 become [3, _, 7, 9] before the new hash is
        // written.
        if (i3 < i) {
            int[] iArr3 = this.hashes;
            ArrayCopy.copyInts(i3 + 1, i3, i, iArr3, iArr3);
            Object[] objArr3 = this.values;
            ArrayCopy.copyObjects(i3 + 1, i3, i, objArr3, objArr3);
        }
        if (i == this.size) {
            int[] iArr4 = this.hashes;
            if (i3 < iArr4.length) {
                iArr4[i3] = hash;
                this.values[i3] = obj;
                this.size = i + 1;
                return true;
            }
        }
        throw new ConcurrentModificationException();
    }
    @Override
    public final boolean addAll(Collection collection) {
        int i2 = this.size;
        int size = collection.size() + i2;
        int i3 = this.size;
        int[] iArr = this.hashes;
        boolean z = false;
        if (iArr.length < size) {
            Object[] objArr = this.values;
            int[] iArr2 = new int[size];
            this.hashes = iArr2;
            this.values = new Object[size];
            if (i3 > 0) {
                ArrayCopy.copyInts(0, 0, i3, iArr, iArr2);
                Object[] objArr2 = this.values;
                ArrayCopy.copyObjectsRange(0, this.size, 6, objArr, objArr2);
            }
        }
        if (this.size == i2) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                z |= add(it.next());
            }
            return z;
        }
        throw new ConcurrentModificationException();
    }
    @Override
    public final void clear() {
        if (this.size != 0) {
            this.hashes = ArrayConstants.EMPTY_HASHES;
            this.values = ArrayConstants.EMPTY_VALUES;
            this.size = 0;
        }
        if (this.size != 0) {
            throw new ConcurrentModificationException();
        }
    }
    @Override
    public final boolean contains(Object obj) {
        if ((obj == null ? HashUtils.indexOf(this, null, 0) : HashUtils.indexOf(this, obj, obj.hashCode())) >= 0) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            if (this.size != ((Set) obj).size()) {
                return false;
            }
            try {
                int i = this.size;
                for (int i2 = 0; i2 < i; i2++) {
                    if (!((Set) obj).contains(this.values[i2])) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        } else {
            return false;
        }
    }
    @Override
    public final int hashCode() {
        int[] iArr = this.hashes;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            i2 += iArr[i3];
        }
        return i2;
    }
    @Override
    public final boolean isEmpty() {
        if (this.size <= 0) {
            return true;
        }
        return false;
    }
    @Override
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }
    @Override
    public final boolean remove(Object obj) {
        int indexOf;
        if (obj == null) {
            indexOf = HashUtils.indexOf(this, null, 0);
        } else {
            indexOf = HashUtils.indexOf(this, obj, obj.hashCode());
        }
        if (indexOf < 0) {
            return false;
        }
        removeAt(indexOf);
        return true;
    }
    @Override
    public final boolean removeAll(Collection collection) {
        boolean z = false;
        for (Object next : collection) {
            z |= remove(next);
        }
        return z;
    }
    @Override
    public final boolean retainAll(Collection collection) {
        boolean z = false;
        for (int i = this.size - 1; -1 < i; i--) {
            if (!collection.contains(this.values[i])) {
                removeAt(i);
                z = true;
            }
        }
        return z;
    }
    @Override
    public final int size() {
        return this.size;
    }
    @Override
    public final Object[] toArray() {
        Object[] objArr = this.values;
        int i = this.size;
        RangeChecks.checkRangeEnd(i, objArr.length);
        return Arrays.copyOfRange(objArr, 0, i);
    }
    @Override
    public final Object[] toArray(Object[] objArr) {
        int i = this.size;
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        } else if (objArr.length > i) {
            objArr[i] = null;
        }
        Object[] objArr2 = this.values;
        ArrayCopy.copyObjects(0, 0, this.size, objArr2, objArr);
        return objArr;
    }
    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i2];
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        String sb2 = sb.toString();
        return sb2;
    }
}
