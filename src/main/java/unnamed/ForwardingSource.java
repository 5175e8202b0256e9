/*
 * Final LiteSchemaBase subclass that only hands its generated message to the superclass.
 */
package unnamed;

public final class ForwardingSource extends LiteSchemaBase {

    public ForwardingSource(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
