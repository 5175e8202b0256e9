/*
 * Passes the default ConfigEntry to LiteSchemaBase and adds nothing of its own.
 */
package unnamed;

// ConfigEntry's builder.
public final class ConfigEntryBuilder extends LiteSchemaBase {
    public ConfigEntryBuilder(ConfigEntry defaultInstance) {
        super(defaultInstance);
    }
}
