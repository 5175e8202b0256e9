/*
 * A builder base that passes its default instance up to BaseWrapper, plus a helper that appends
 * elements to a list all or nothing.
 */
package unnamed;

import java.util.List;

// Protobuf-lite's GeneratedMessageLite.Builder under the name most bundled builders use.
public class LiteSchemaBase extends BaseWrapper {
    public LiteSchemaBase(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }

    // A null element fails the whole add: the list is cut back to its size before it.
    public static void addAll(Iterable values, List list) {
        int before = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - before) + " is null.";
                // Removes from the end back down to the old size, so the elements present before
                // the call keep their positions.
                for (int i = list.size() - 1; i >= before; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }
}
