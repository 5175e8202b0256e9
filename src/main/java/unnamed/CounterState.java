/*
 * Mutable holder for a single long count, built on ValueRecord.
 */
package unnamed;

public final class CounterState extends ValueRecord {
   public long count;
}
