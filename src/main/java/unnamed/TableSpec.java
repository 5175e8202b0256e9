/*
 * Holds a schema's statements; the array is stored as given, so a caller's later edits to it show
 * through.
 */
package unnamed;

// The CREATE TABLE statements of a database's schema.
public final class TableSpec {
    public final String[] statements;

    public TableSpec(String[] statements) {
        this.statements = statements;
    }
}
