/*
 * Wraps a single value and takes its equality and hash from that value, so tags built from equal
 * values act as one key in sets and maps.
 */
package unnamed;

// A tag whose value VariantParser joins into a space-separated string.
public final class Tag {
    public final Object value;

    public Tag(Object value) {
        this.value = value;
    }

    // Tags of equal values are equal, so IntGroups compare by their numbers.
    @Override
    public final boolean equals(Object other) {
        // new Tag(3) equals new Tag(3), and two tags holding null are equal too.
        return other instanceof Tag && java.util.Objects.equals(value, ((Tag) other).value);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
