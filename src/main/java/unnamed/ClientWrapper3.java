/*
 * Thin final subclass that passes a MessageModel straight to LiteSchemaBase.
 */
package unnamed;

public final class ClientWrapper3 extends LiteSchemaBase {
    public ClientWrapper3(MessageModel model) {
        super(model);
    }
}
