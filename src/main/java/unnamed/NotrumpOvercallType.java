/*
 * Notrump overcall conventions, with an entry list built once from values().
 */
package unnamed;

public enum NotrumpOvercallType {
   NATURAL,
   CAPPELLETTI,
   LANDY,
   DONT;

   private static final EntryList $ENTRIES = EnumEntries.enumEntries(values());

   public static EntryList getEntries() {
      return $ENTRIES;
   }
}
