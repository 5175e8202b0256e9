/*
 * Static array helpers: null-aware membership, range copies over System.arraycopy, range fill,
 * bounds-checked element access and list conversion. Each method calls getClass() on its array
 * arguments, so a null array fails with NullPointerException before any work is done.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ArrayUtils2 extends StringUtils {
    /**
     * Compares with equals when obj is non-null and with == only when obj is null, so
     * contains(null, {"a", null}) is true.
     */
    public static boolean contains(Object obj, Object[] objArr) {
        objArr.getClass();
        int index = -1;
        if (obj == null) {
            for (int i = 0; i < objArr.length; i++) {
                if (objArr[i] == null) {
                    index = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < objArr.length; i++) {
                if (obj.equals(objArr[i])) {
                    index = i;
                    break;
                }
            }
        }
        return index >= 0;
    }

    /**
     * Copies source[i2..i3) to destination starting at index i; for i=0, i2=2, i3=5 the three
     * elements source[2..4] land in destination[0..2]. An i3 below i2 gives a negative length, and
     * arraycopy throws.
     */
    public static void copyByteRange(int i, int i2, int i3, byte[] bArr, byte[] bArr2) {
        bArr.getClass();
        bArr2.getClass();
        System.arraycopy(bArr, i2, bArr2, i, i3 - i2);
    }

    public static void copyIntRange(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        iArr.getClass();
        iArr2.getClass();
        System.arraycopy(iArr, i2, iArr2, i, i3 - i2);
    }

    public static void copyObjectRange(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        objArr.getClass();
        objArr2.getClass();
        System.arraycopy(objArr, i2, objArr2, i, i3 - i2);
    }

    /**
     * The destination offset is always 0; with mask 12 the whole source is copied, while with mask
     * 0 only objArr[i..i2) is copied.
     */
    public static void copyObjectRangeWithDefaults(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        // flag 4 in i3 copies from index 0, flag 8 copies up to the end of the source
        copyObjectRange(0, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? objArr.length : i2, objArr, objArr2);
    }

    public static final void fill(Object[] objArr, Object obj, int i, int i2) {
        objArr.getClass();
        Arrays.fill(objArr, i, i2, obj);
    }

    public static Object first(Object[] objArr) {
        objArr.getClass();
        if (objArr.length != 0) {
            return objArr[0];
        }
        throw new NoSuchElementException("Array is empty.");
    }

    public static Object getOrNull(Object[] objArr, int i) {
        objArr.getClass();
        if (i < 0 || i >= objArr.length) {
            return null;
        }
        return objArr[i];
    }

    /**
     * Arrays of two or more elements are copied first, so the returned list does not write through
     * to the caller's array.
     */
    public static List asList(Object[] objArr) {
        List list;
        objArr.getClass();
        int length = objArr.length;
        if (length != 0) {
            if (length != 1) {
                list = Arrays.asList(Arrays.copyOf(objArr, objArr.length));
                list.getClass();
            } else {
                list = Lists.listOf(objArr[0]);
            }
            return list;
        }
        return EmptyLists.INSTANCE;
    }
}
