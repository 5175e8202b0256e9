/*
 * Holds one foreign-key row as final fields. Rows sort by id first and, for equal ids, by
 * sequence, so the columns of a multi-column key come out in order.
 */
package unnamed;

// Room's ForeignKeyWithSequence: one row of PRAGMA foreign_key_list, ordered by id then seq.
public final class ForeignKey implements Comparable<ForeignKey> {
    public final String from;
    public final int id;
    public final String to;
    public final int sequence;

    public ForeignKey(String from, int id, String to, int sequence) {
        this.from = from;
        this.id = id;
        this.to = to;
        this.sequence = sequence;
    }

    @Override
    public int compareTo(ForeignKey other) {
        int idCmp = id - other.id;
        // For example, (id 2, seq 1) against (id 2, seq 0) gives an id difference of 0, so the
        // result is 1 and the first row sorts after.
        return idCmp == 0 ? sequence - other.sequence : idCmp;
    }
}
