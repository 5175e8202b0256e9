/*
 * Holds the tables that describe one protobuf-lite message type. buffer gives three ints per
 * field, objects the field objects, and intArray the index lists. unknownFields and
 * extensionSchema serve the fields outside the table, and defaultInstance is the message's
 * default.
 */
package unnamed;

// Protobuf-lite's table-driven schema of a message: per field its number, type and offsets (3 ints), the
// field objects, and the indexes of the fields to check, map fields and repeated fields.
public final class TableMessageSchema implements MessageSchema {
    public final int[] buffer;
    public final Object[] objects;
    public final WrapperConfig defaultInstance;
    public final int[] intArray;
    public final int checkInitializedCount;
    public final SystemPropertyValue unknownFields;
    public final PresentationEndedEvent extensionSchema;

    public TableMessageSchema(int[] buffer, Object[] objects, WrapperConfig defaultInstance, int[] intArray,
            int checkInitializedCount, SystemPropertyValue unknownFields, PresentationEndedEvent extensionSchema) {
        // The arrays are kept as passed, without copying, so they must not change after
        // construction.
        this.buffer = buffer;
        this.objects = objects;
        this.defaultInstance = defaultInstance;
        this.intArray = intArray;
        this.checkInitializedCount = checkInitializedCount;
        this.unknownFields = unknownFields;
        this.extensionSchema = extensionSchema;
    }
}
