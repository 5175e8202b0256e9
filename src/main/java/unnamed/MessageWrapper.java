/*
 * Binds the schema base class to the given generated message instance.
 */
package unnamed;

public final class MessageWrapper extends LiteSchemaBase {

    public MessageWrapper(GeneratedMessage instance) {
        super(instance);
    }
}
