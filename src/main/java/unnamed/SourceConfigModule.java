/*
 * Returns the same SourceConfig instance on every create or get call, so all readers share one
 * config; a null value is handed back as null.
 */
package unnamed;

// Supplies the source config it holds.
public class SourceConfigModule implements ItemSet {
    public final SourceConfig value;

    public SourceConfigModule(SourceConfig value) {
        this.value = value;
    }

    public SourceConfig create() {
        return value;
    }

    @Override
    public Object get() {
        return create();
    }
}
