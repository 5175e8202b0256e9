package unnamed;

/**
 * Holds a shared schema instance.
 */
public abstract class DefaultSchemas {
    // Built from the STRING and MESSAGE field types and SchemaRegistry.createDefault().
    public static final Schema defaultSchema;

    static {
        defaultSchema = new Schema(FieldType.STRING, FieldType.MESSAGE, SchemaRegistry.createDefault());
    }
}
