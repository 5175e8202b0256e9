/*
 * Stores an int offset and the inner Transform it wraps; nothing here applies the offset.
 */
package unnamed;

// Another transform moved by an offset.
public final class ShiftedTransform implements Transform {
    public final int offset;
    public final Transform inner;

    public ShiftedTransform(int offset, Transform inner) {
        this.offset = offset;
        this.inner = inner;
    }
}
