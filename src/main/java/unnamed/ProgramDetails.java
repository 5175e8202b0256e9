/*
 * Wraps one optional Long.
 */
package unnamed;

// A program response's details: a value, when set.
public final class ProgramDetails {
    public Long value;

    public final boolean hasValue() {
        return this.value != null;
    }

    /**
     * Unboxing a null value throws NullPointerException, so check hasValue first.
     */
    public final long getValue() {
        return this.value;
    }
}
