/*
 * Passes the message to the base schema class and adds nothing else.
 */
package unnamed;

public final class ProtoMessageAdapter extends LiteSchemaBase {
    public ProtoMessageAdapter(GeneratedMessage generatedMessageLite) {
        super(generatedMessageLite);
    }
}
