/*
 * An immutable pair of ints that compares and hashes by both fields.
 */
package unnamed;

import java.util.Objects;

public final class IntPair {
    public final int row;

    public final int column;

    public IntPair(int row, int col) {
        this.row = row;
        this.column = col;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, not a subtype, so only another IntPair can be equal.
        if (obj == null || !(IntPair.class.equals(obj.getClass()))) {
            return false;
        }
        IntPair that = (IntPair) obj;
        return this.row == that.row && this.column == that.column;
    }

    @Override
    public final int hashCode() {
        // Equal pairs such as (2,3) and (2,3) get equal hashes; order matters, so (3,2) generally
        // hashes differently.
        return Objects.hash(Integer.valueOf(row), Integer.valueOf(column));
    }
}
