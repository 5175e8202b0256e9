/*
 * A message whose serialized size is computed by the schema passed in.
 */
package unnamed;

// Protobuf's AbstractMessageLite: a message whose wire size its schema works out.
public abstract class Message2 {
    public abstract int getSerializedSize(MessageSchema schema);
}
