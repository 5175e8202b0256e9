package unnamed;

/**
 * Room's insertion adapter as the newer Room API has it (EntityInsertAdapter): it holds no
 * database and inserts through the connection it is given.
 */
public abstract class EntityInsertionAdapter {

    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object item);

    /**
     * Returns the new row id, read on the same connection right after the insert.
     */
    public final long insert(DatabaseConnection connection, Object item) {
        SqlStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, item);
            statement.step();
        } finally {
            statement.close();
        }
        SqlStatement rowId = connection.prepare("SELECT last_insert_rowid()");
        try {
            return rowId.step() ? rowId.getLong(0) : -1L;
        } finally {
            rowId.close();
        }
    }
}
