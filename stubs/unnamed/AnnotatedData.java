// Stand-in for Play Games' AnnotatedData: a loaded value (null when none) and whether it is stale.
package unnamed;

public final class AnnotatedData {
    public final Object value;
    public final boolean isStale;

    public AnnotatedData(Object value, boolean isStale) {
        this.value = value;
        this.isStale = isStale;
    }
}
