package unnamed;

/**
 * The parameters a registered query was made with.
 */
public final class QueryScope {
}
