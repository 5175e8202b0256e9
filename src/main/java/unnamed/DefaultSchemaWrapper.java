/*
 * A schema class that adds nothing to LiteSchemaBase beyond its constructor.
 */
package unnamed;

public final class DefaultSchemaWrapper extends LiteSchemaBase {
  public DefaultSchemaWrapper(LiteSchemaConfig config) {
    super(config);
  }
}
