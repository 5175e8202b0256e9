/*
 * A schema subclass built around a message's default instance that adds nothing else.
 */
package unnamed;

public final class ProtoBuilderBase extends LiteSchemaBase {

    public ProtoBuilderBase(LiteMessage defaultInstance) {
        super(defaultInstance);
    }

}
