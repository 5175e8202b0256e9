/*
 * Builder-side wrapper that hands a generated message to LiteSchemaBase.
 */
package unnamed;

public final class ExtensionConfigWrapper extends LiteSchemaBase {
    public ExtensionConfigWrapper(GeneratedMessage delegate) {
        super(delegate);
    }
}
