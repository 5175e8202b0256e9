/*
 * A builder over a LiteMessage that adds nothing to LiteSchemaBase but its constructor.
 */
package unnamed;

public final class MessageBuilder4 extends LiteSchemaBase {
    public MessageBuilder4(LiteMessage message) {
        super(message);
    }
}
