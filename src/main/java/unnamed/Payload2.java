/*
 * Immutable result holder; count and time are boxed and may be null, while found is a plain
 * boolean.
 */
package unnamed;

/** What a finished request reports: a count, a time and whether it found anything. */
public final class Payload2 {
    public final Integer count;
    public final Long time;
    public final boolean found;

    public Payload2(Integer count, Long time, boolean found) {
        this.count = count;
        this.time = time;
        this.found = found;
    }
}
