/*
 * Indexes a chosen subset of one enum's constants by ordinal and records each one's value type in
 * argument order.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class EnumTypeTable {
   public final LinkedHashMap typeMap = new LinkedHashMap();
   public final Integer[] ordinals;
   public final ValueType[] types;

   public EnumTypeTable(Enum... entries) {
      Enum[] constants = (Enum[])entries[0].getClass().getEnumConstants();
      this.ordinals = new Integer[constants.length];
      this.types = new ValueType[entries.length];

      for(int i = 0; i < entries.length; ++i) {
         Enum entry = entries[i];
         FieldType3 value = (FieldType3)entry;
         this.typeMap.put(value, entry);
         int index = entry.ordinal();
         // Constants not passed stay null; in a three-constant enum, entries (C, A) with ordinals
         // 2 and 0 give [1, null, 0].
         this.ordinals[index] = i;
         this.types[i] = ((FieldType3)entry).getType();
      }

   }

   @Override
   public final String toString() {
      return Arrays.toString(this.types);
   }
}
