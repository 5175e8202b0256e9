/*
 * An IntWrapper subtype whose shared UNSET instance holds -1.
 */
package unnamed;

public final class IntWrapperUnset extends IntWrapper {
    public static final IntWrapperUnset UNSET = new IntWrapperUnset(-1);

    public IntWrapperUnset(int value) {
        super(value);
    }
}
