/*
 * One method, returning the enum constant's number as written on the wire.
 */
package unnamed;

// The protobuf enum of ProtoMessageData2's repeated value field, as Internal.EnumLite: its wire number.
public interface ValueType {
    int getNumber();
}
