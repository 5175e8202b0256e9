/*
 * Holds the two parts a message-set schema needs, the unknown-field schema and the default
 * instance. Both are fixed at construction, and the class adds no behaviour of its own.
 */
package unnamed;

// Protobuf-lite's schema of a message-set message: its unknown-field schema and default instance.
public final class LiteMessageSchema implements MessageSchema {
    public final SystemPropertyValue unknownFields;
    public final WrapperConfig defaultInstance;

    public LiteMessageSchema(SystemPropertyValue unknownFields, WrapperConfig defaultInstance) {
        this.unknownFields = unknownFields;
        this.defaultInstance = defaultInstance;
    }
}
