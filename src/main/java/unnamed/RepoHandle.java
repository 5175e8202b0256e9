/*
 * Carries one mutable reference to the DatabaseRepo it belongs to.
 */
package unnamed;

/** A reference into the database: the repo it belongs to. */
public class RepoHandle {
    public DatabaseRepo repo;
}
