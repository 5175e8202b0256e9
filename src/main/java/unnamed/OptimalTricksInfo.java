/*
 * An immutable value holding a double-dummy table, a vulnerability and a relative flag. Its equals
 * and hashCode are built from all three, so two infos with equal parts count as the same.
 */
package unnamed;

/**
 * What OptimalTricksMatrixView shows: the deal's double-dummy table, the board's vulnerability,
 * and whether tricks are shown as contract levels (tricks over book) rather than as counts.
 * Compared by value, so the view redraws only when one of them changes.
 */
public final class OptimalTricksInfo {
    public final BoardResult table;
    public final Vulnerability vulnerability;
    public final boolean relative;

    public OptimalTricksInfo(final BoardResult table, final Vulnerability vulnerability, final boolean relative) {
        this.table = table;
        this.vulnerability = vulnerability;
        this.relative = relative;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptimalTricksInfo)) {
            return false;
        }
        final OptimalTricksInfo other = (OptimalTricksInfo) obj;
        // The vulnerability is compared with == and the table with equals; a null table in this
        // object throws NullPointerException here. The class is final, so the instanceof check
        // cannot let a subclass break symmetry.
        return this.table.equals(other.table) && this.vulnerability == other.vulnerability
            && this.relative == other.relative;
    }

    @Override
    public final int hashCode() {
        // Example: a table hash of 2, a vulnerability hash of 3 and relative true give
        // (2*31+3)*31+1 = 2016.
        return (this.table.hashCode() * 31 + this.vulnerability.hashCode()) * 31 + (this.relative ? 1 : 0);
    }
}
