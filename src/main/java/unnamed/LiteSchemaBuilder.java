/*
 * Adds nothing to LiteSchemaBase except requiring a LiteSchema as its default instance.
 */
package unnamed;

// LiteSchema's builder.
public final class LiteSchemaBuilder extends LiteSchemaBase {
    public LiteSchemaBuilder(LiteSchema defaultInstance) {
        super(defaultInstance);
    }
}
