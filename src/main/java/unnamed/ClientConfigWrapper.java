/*
 * Builder-side wrapper that hands a generated message to LiteSchemaBase.
 */
package unnamed;

public final class ClientConfigWrapper extends LiteSchemaBase {
    public ClientConfigWrapper(GeneratedMessage delegate) {
        super(delegate);
    }
}
