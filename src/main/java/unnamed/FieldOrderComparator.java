/*
 * Orders TaggedValue objects that carry the same tag, comparing booleans, longs, byte sequences,
 * lists, objects and doubles by the rules of whichever case the switch selects. Lists are compared
 * element by element through recursive calls to compare, so nested values follow the same rules.
 * The strict flag decides whether boolean and object values may be compared at all, and a failing
 * getter surfaces as an AssertionError.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class FieldOrderComparator implements Comparator {

    /**
     * When false, the boolean and object cases throw IllegalArgumentException instead of
     * answering.
     */
    public final boolean strict;

    public FieldOrderComparator(boolean strict) {
        this.strict = strict;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int[] entries = new int[]{};

        int i = entries[0];
        int i2 = entries[1];
        int i3 = entries[2];
        int i4 = entries[3];
        int i5 = entries[4];
        int i6 = entries[5];
        int i7 = entries[6];
        int i8 = entries[7];

        int result = ValueFormatUtils.sumSubtractAdd(((~i) & i2) | i3, (i & i4) | i5, i6, i7) ^ (i8 % 496612959);
        TaggedValue first = (TaggedValue) o1;
        TaggedValue second = (TaggedValue) o2;

        int t1 = first.tag;
        int t2 = second.tag;
        // Values with different tags are not ordered: Checks.failMismatch runs and 0 is returned
        // if it returns.
        if (t1 != t2) {
            Checks.failMismatch();
            return 0;
        }
        if (t1 == 0) {
            throw null;
        }
        try {
            switch (t1 + result) {
                case 1:
                    if (!this.strict) {
                        throw new IllegalArgumentException();
                    }
                    // Yields only 0 for equal or 1 for different, never a negative result, so this
                    // case tells equality rather than a sort order; the object case below behaves
                    // the same way.
                    return first.getBooleanValue() == second.getBooleanValue() ? 0 : 1;
                case 2:
                    return Long.compare(first.getLongValue(), second.getLongValue());
                case 3: {
                    ByteSequence value1 = first.getBytesValue();
                    ByteSequence value2 = second.getBytesValue();
                    int i9 = 0;
                    int i10 = 0;
                    while (true) {
                        int length1 = value1.data.length;
                        // Once either sequence runs out with no differing byte, the shorter sorts
                        // first: comparing [1, 2] with [1, 2, 3] ends here with Integer.compare(2,
                        // 3), which is -1.
                        if (i9 >= length1 || i10 >= value2.data.length) {
                            return Integer.compare(length1, value2.data.length);
                        }
                        // Bytes are compared through ByteSequence.hashByte, and the first
                        // differing position decides the result.
                        int int1 = Integer.compare(ByteSequence.hashByte(value1.byteAt(i9)), ByteSequence.hashByte(value2.byteAt(i10)));
                        if (int1 != 0) {
                            return int1;
                        }
                        i9++;
                        i10++;
                    }
                }
                case 4:
                    List childrenDescription1 = first.getListValue();
                    List childrenDescription2 = second.getListValue();
                    Iterator child1 = ((ArrayList) childrenDescription1).iterator();
                    Iterator child2 = ((ArrayList) childrenDescription2).iterator();
                    while (child1.hasNext()) {
                        // The first list still has elements when the second is used up, so the
                        // first sorts after it.
                        if (!child2.hasNext()) {
                            return 1;
                        }
                        int newDiff = compare(child1.next(), child2.next());
                        if (newDiff != 0) {
                            return newDiff;
                        }
                    }
                    // With equal prefixes, a longer second list gives -1 and equal lengths give 0.
                    return child2.hasNext() ? -1 : 0;
                case 5:
                    if (!this.strict) {
                        throw new IllegalArgumentException();
                    }
                    return first.getObjectValue() == second.getObjectValue() ? 0 : 1;
                case 6:
                    double left = first.getDoubleValue();
                    double right = second.getDoubleValue();
                    // Double.compare treats NaN as equal to itself and above every other value,
                    // and puts -0.0 before 0.0.
                    return Double.compare(left, right);
                default:
                    return 0;
            }
        } catch (ValueTypeException e) {
            // A ValueTypeException from any getter is rethrown as an AssertionError that wraps it.
            throw new AssertionError(ErrorText.of(""), e);
        }
    }
}
