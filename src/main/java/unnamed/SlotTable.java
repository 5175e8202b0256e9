/*
 * Pairs two arrays of the same size, values and slots, with a parent SlotOwner and a mutable
 * index.
 */
package unnamed;

public final class SlotTable {
   public int index;
   public final SlotOwner parent;
   public final Object[] values;
   public final SlotEntry[] slots;

   public SlotTable(int size, SlotOwner parent) {
      this.parent = parent;
      this.values = new Object[size];
      this.slots = new SlotEntry[size];
   }
}
