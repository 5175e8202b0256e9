/*
 * A value object: equal location and flag make equal scopes and equal hashes, which keeps it
 * usable as a map key.
 */
package unnamed;

/**
 * The parameters a registered query was made with: the path it is at and whether it uses the
 * default parameters (all data, no filter).
 */
public final class QueryScope {
    public final DeltaPath location;
    public final boolean defaultParams;

    public QueryScope(DeltaPath location, boolean defaultParams) {
        this.location = location;
        this.defaultParams = defaultParams;
    }

    // The unfiltered query at a path, under which filtered registrations are also recorded
    public static QueryScope defaultFor(DeltaPath location) {
        // A new object each call, yet equal to any other default scope at the same location.
        return new QueryScope(location, true);
    }

    public boolean isDefault() {
        return defaultParams;
    }

    // Compared by value: registrations are map keys by their fields
    @Override
    public boolean equals(Object other) {
        return other instanceof QueryScope
                && ((QueryScope) other).location.equals(location)
                && ((QueryScope) other).defaultParams == defaultParams;
    }

    @Override
    public int hashCode() {
        // E.g. location hash 7 gives 218 for a default scope and 217 otherwise; a null location
        // throws here and in equals.
        return location.hashCode() * 31 + (defaultParams ? 1 : 0);
    }
}
