/*
 * Describes how one message type is written, read and sized, sharing an empty int array and the
 * Unsafe handle that table schemas use for field offsets.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Arrays;

import sun.misc.Unsafe;

// Protobuf's Schema: how one message type is written, read and sized.
public interface MessageSchema {
    int[] EMPTY_INT_ARRAY = new int[0];
    // the table schemas read and write fields by their offsets
    Unsafe UNSAFE = UnsafeHolder.UNSAFE;

    // A message class's declared field by name; a schema naming a field its class lacks is a bug.
    static Field reflectField(String name, Class messageClass) {
        // Looks up declared fields only, so a field inherited from a superclass is not found.
        try {
            return messageClass.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            // Turns the checked exception into an unchecked one whose message lists every declared
            // field, so a misnamed schema entry fails fast and shows the real names.
            throw new RuntimeException("Field " + name + " for " + messageClass.getName() + " not found. Known fields are "
                    + Arrays.toString(messageClass.getDeclaredFields()));
        }
    }
}
