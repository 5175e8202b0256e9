/*
 * Immutable number node holding a long value together with the priority field of ua1Base. equals
 * and hashCode combine the value with the priority, while compareTo orders by value alone.
 * formatValue builds a hash string from the priority prefix and the number, and withContext copies
 * the value under a new SnapshotRef.
 */
package unnamed;

public final class NumberValue2 extends ua1Base {
    public final long value;

    public NumberValue2(final Long n, final SnapshotRef snapshotRef) {
        super(snapshotRef);
        // Unboxing the Long means a null argument throws NullPointerException.
        this.value = n;
    }

    @Override
    public final int compareTo(final ua1Base other) {
        // The other node must be a NumberValue2 or the cast throws; explicit comparisons avoid the
        // overflow a subtraction would hit, for example Long.MIN_VALUE against 1.
        final NumberValue2 numberValue2 = (NumberValue2)other;
        final long value = this.value;
        if(value < numberValue2.value)
            return -1;
        if(value == numberValue2.value)
            return 0;
        return 1;
    }

    @Override
    public final ValueType getType() {
        return ValueType.Number;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = o instanceof NumberValue2;
        boolean b2 = false;
        if(!b)
            return false;
        final NumberValue2 numberValue2 = (NumberValue2)o;
        boolean b3 = b2;
        if(this.value == numberValue2.value) {
            b3 = b2;
            if(this.priority.equals(numberValue2.priority))
                b3 = true;
        }
        return b3;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        final long value = this.value;
        // Folds the high 32 bits into the low ones the way Long.hashCode does, so value 1
        // contributes 1, and adds the priority hash.
        return this.priority.hashCode() + (int)(value ^ value >>> 32);
    }

    @Override
    public final String formatValue(final ProtocolVersion protocolVersion) {
        // The output puts the priority prefix first, then the "number:" tag, then the number's
        // hash-string form.
        return (this.getPriorityHash(protocolVersion) + "number:").concat(HashStrings.numberToHashString(this.value));
    }

    @Override
    public final SnapshotRef withContext(final SnapshotRef snapshotRef) {
        return new NumberValue2(this.value, snapshotRef);
    }
}
