/*
 * One method that takes a database as an Object and returns an Object result.
 */
package unnamed;

/**
 * A function run on Google Mobile Ads' offline database; BitSetHolder's role creates its tables.
 * (DatabaseTask is the statistics database's count query.)
 */
public interface DatabaseTask2 {
    Object createTables(Object database);
}
