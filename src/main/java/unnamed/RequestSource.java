package unnamed;

/**
 * Where a remote request came from. Its callers here use only the type.
 */
public final class RequestSource {
}
