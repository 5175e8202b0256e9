/*
 * A PlayerKey identified only by viewId. equals and hashCode both use it, so two keys with the
 * same id match in maps; a key with id 5 prints as ViewIdKey(viewId=5).
 */
package unnamed;


/**
 * A hand layout outside the seats, found by its view id.
 */
public final class ViewIdKey implements PlayerKey {
    public final int viewId;

    public ViewIdKey(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ViewIdKey && ((ViewIdKey) other).viewId == this.viewId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.viewId);
    }

    @Override
    public final String toString() {
        return "ViewIdKey(viewId=" + this.viewId + ")";
    }
}
