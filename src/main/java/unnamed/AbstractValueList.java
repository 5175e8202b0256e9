/*
 * A list that can refuse changes, according to a public mutability flag.
 */
package unnamed;

import java.util.AbstractList;

// Protobuf's AbstractProtobufList: a repeated field's list, frozen once its message is built.
public abstract class AbstractValueList<E> extends AbstractList<E> {
    public boolean isMutable;

    /**
     * Throws UnsupportedOperationException while isMutable is false; the field starts false, so a
     * list must be marked mutable before it can change.
     */
    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
