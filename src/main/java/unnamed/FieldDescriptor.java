/*
 * Names one field of an encoded message and carries a map of its properties.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

// A field of an encoded message (Firebase encoders' FieldDescriptor): its name and properties.
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // A field with no properties gets the shared empty map, which cannot be changed.
        return new FieldDescriptor(name, Collections.emptyMap());
    }
}
