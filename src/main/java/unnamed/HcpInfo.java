/*
 * Holds two final fields and defines value equality over both. hashCode combines them as start *
 * 31 + values.hashCode(), so equal objects always hash alike.
 */
package unnamed;

import java.util.List;

/**
 * What HcpView shows: the high-card points of each seat (by player index) and the seat drawn at
 * the bottom. Compared by value, so the view redraws only when either changes.
 */
public final class HcpInfo {
    public final int start;
    public final List values;

    public HcpInfo(final int start, final List values) {
        this.start = start;
        this.values = values;
    }

    /**
     * Lists compare element by element, so a fresh list with the same points counts as equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HcpInfo)) {
            return false;
        }
        final HcpInfo other = (HcpInfo) obj;
        return this.start == other.start && this.values.equals(other.values);
    }

    /**
     * Example: start 2 and an empty list give 2 * 31 + 1 = 63.
     */
    @Override
    public final int hashCode() {
        return this.start * 31 + this.values.hashCode();
    }
}
