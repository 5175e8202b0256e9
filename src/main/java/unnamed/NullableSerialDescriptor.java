/*
 * Wraps a SerialDescriptor as its nullable form: the serial name and toString gain a trailing '?',
 * isNullable is always true, and every other query is passed to the wrapped descriptor. Element
 * names are fixed in the constructor, either taken from a wrapped ElementNamesProvider or
 * collected by index. Equality and hash depend only on the wrapped descriptor, so two wrappers
 * around equal descriptors compare equal.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NullableSerialDescriptor implements SerialDescriptor, ElementNamesProvider {
    public final SerialDescriptor original;
    public final String serialName;
    public final Set<String> elementNames;

    public NullableSerialDescriptor(SerialDescriptor serialDescriptor) {
        // Fails with NullPointerException on a null descriptor before any field is set.
        serialDescriptor.getClass();
        this.original = serialDescriptor;
        // For example, a wrapped name "Point" becomes "Point?".
        this.serialName = serialDescriptor.getSerialName() + '?';
        if (serialDescriptor instanceof ElementNamesProvider) {
            this.elementNames = ((ElementNamesProvider) serialDescriptor).getElementNames();
        } else {
            // Collect the element names from the wrapped descriptor
            HashSet<String> names = new HashSet<>(serialDescriptor.getElementsCount());
            // Names are read once by index, 0 to count-1; duplicate names collapse into one entry
            // in the set, and a count of zero leaves it empty.
            int count = serialDescriptor.getElementsCount();
            for (int i = 0; i < count; i++) {
                names.add(serialDescriptor.getElementName(i));
            }
            this.elementNames = names;
        }
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public Set getElementNames() {
        return this.elementNames;
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public int getElementIndex(String name) {
        // A null name throws NullPointerException here instead of reaching the wrapped descriptor.
        name.getClass();
        return this.original.getElementIndex(name);
    }

    @Override
    public int getElementsCount() {
        return this.original.getElementsCount();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullableSerialDescriptor)) {
            return false;
        }
        return StringUtil.equal(this.original, ((NullableSerialDescriptor) other).original);
    }

    @Override
    public String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public FutureUtils getKind() {
        return this.original.getKind();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    public int hashCode() {
        // The wrapped hash is multiplied by 31; for example, 7 becomes 217.
        return this.original.hashCode() * 31;
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }

    public String toString() {
        return this.original.toString() + '?';
    }
}
