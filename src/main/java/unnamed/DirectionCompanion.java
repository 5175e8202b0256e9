/*
 * Maps stored ordinals back to directions by array index; fromIndex is the same lookup under
 * another name.
 */
package unnamed;

/**
 * Direction's companion: directions from the ordinals that views store.
 */
public final class DirectionCompanion {

    public static Direction fromOrdinal(int ordinal) {
        // An ordinal outside 0..3 throws ArrayIndexOutOfBoundsException.
        return Direction.values()[ordinal];
    }

    public static Direction fromIndex(int index) {
        return fromOrdinal(index);
    }
}
