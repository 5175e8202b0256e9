/*
 * Gives a key string value semantics: equality, hashing and printing all use the key alone, so
 * equal segments act alike in sets and maps. The key must not be null.
 */
package unnamed;

/** One key of a database path; keys are equal when their names are. */
public final class PathSegment {
    public final String key;

    public PathSegment(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathSegment && key.equals(((PathSegment) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
