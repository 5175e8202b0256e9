/*
 * Describes a type by name, kind, nullability and elements; elements are addressed by index from 0
 * to getElementsCount() - 1, and getElementIndex maps a name back to its index.
 */
package unnamed;

import java.util.List;

// kotlinx.serialization's SerialDescriptor: the shape of a serialized type.
public interface SerialDescriptor {
    String getSerialName();

    FutureUtils getKind();

    boolean isNullable();

    boolean isInline();

    int getElementsCount();

    String getElementName(int index);

    int getElementIndex(String name);

    List getElementAnnotations(int index);

    List getAnnotations();

    SerialDescriptor getElementDescriptor(int index);
}
