/*
 * Describes a named primitive serial type that has no child elements. getElementsCount reports 0,
 * and every per-element accessor throws IllegalStateException through throwNoElements. Two
 * descriptors are equal when both their name and their kind match, and hashCode combines the same
 * two fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class PrimitiveSerialDescriptor implements TypeDescriptor {
    public final String name;
    public final WireTypeTag serialKind;

    public PrimitiveSerialDescriptor(String name, WireTypeTag serialKind) {
        // Only the kind is checked for null. equals and hashCode call methods on name, so a null
        // name makes them throw NullPointerException.
        Objects.requireNonNull(serialKind);
        this.name = name;
        this.serialKind = serialKind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        // throwNoElements always throws, so the throw null after it is never reached; the same
        // holds in the accessors below.
        this.throwNoElements();
        throw null;
    }

    @Override
    public final List getElementAnnotations(int index) {
        this.throwNoElements();
        throw null;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int index) {
        this.throwNoElements();
        throw null;
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public final FutureUtils getKind() {
        return this.serialKind;
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name fails here with NullPointerException before the no-elements error is raised.
        Objects.requireNonNull(name);
        this.throwNoElements();
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once, without comparing any fields.
        if (this != other) {
            if (!(other instanceof PrimitiveSerialDescriptor)) {
                return false;
            } else {
                PrimitiveSerialDescriptor other2 = (PrimitiveSerialDescriptor) other;
                String firstName = this.name;
                String secondName = other2.name;
                if (!firstName.equals(secondName)) {
                    return false;
                } else {
                    WireTypeTag kind = this.serialKind;
                    WireTypeTag otherKind = other2.serialKind;
                    return StringUtil.areEqual(kind, otherKind);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        return result * 31 + this.serialKind.hashCode();
    }

    @Override
    public final String toString() {
        return ValueFormatUtils.appendStringChar(new StringBuilder("PrimitiveDescriptor("), this.name, ')');
    }

    public final void throwNoElements() {
        throw new IllegalStateException(PreferenceWriter.concat(new StringBuilder("Primitive descriptor "), name, " does not have elements"));
    }
}
