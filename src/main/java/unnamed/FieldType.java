/*
 * Lists three field kinds: boolean, string and nested message.
 */
package unnamed;

// Protobuf's FieldType: the kinds of field a message schema names.
public enum FieldType {
    BOOL,
    STRING,
    MESSAGE
}
