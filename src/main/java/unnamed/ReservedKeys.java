package unnamed;

/** Keys the database keeps for itself. */
public final class ReservedKeys {
    // the root of the connection's own info paths (".info/connected", ...)
    public static final PathSegment INFO_KEY = new PathSegment(".info");
}
