/*
 * Defines one constant per standard playing card, plus two jokers and three extra entries
 * (cardBack, arrow, transparent), each tagged with a short code that serves as its string form.
 * The static block fills byCode, a map from each code back to its constant. So a code string can
 * be turned into a constant through byCode, and toString turns the constant back into its code.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Card types include standard playing cards (e.g., Ace of Spades).
 */
public enum CardType {
   /**
    * A card code is the rank character followed by the suit initial, with T for ten. For example,
    * aceOfSpades prints as "AS" while its name() stays "aceOfSpades".
    */
   twoOfClubs("2C"),
   threeOfClubs("3C"),
   fourOfClubs("4C"),
   fiveOfClubs("5C"),
   sixOfClubs("6C"),
   sevenOfClubs("7C"),
   eightOfClubs("8C"),
   nineOfClubs("9C"),
   tenOfClubs("TC"),
   jackOfClubs("JC"),
   queenOfClubs("QC"),
   kingOfClubs("KC"),
   aceOfClubs("AC"),
   twoOfDiamonds("2D"),
   threeOfDiamonds("3D"),
   fourOfDiamonds("4D"),
   fiveOfDiamonds("5D"),
   sixOfDiamonds("6D"),
   sevenOfDiamonds("7D"),
   eightOfDiamonds("8D"),
   nineOfDiamonds("9D"),
   tenOfDiamonds("TD"),
   jackOfDiamonds("JD"),
   queenOfDiamonds("QD"),
   kingOfDiamonds("KD"),
   aceOfDiamonds("AD"),
   twoOfHearts("2H"),
   threeOfHearts("3H"),
   fourOfHearts("4H"),
   fiveOfHearts("5H"),
   sixOfHearts("6H"),
   sevenOfHearts("7H"),
   eightOfHearts("8H"),
   nineOfHearts("9H"),
   tenOfHearts("TH"),
   jackOfHearts("JH"),
   queenOfHearts("QH"),
   kingOfHearts("KH"),
   aceOfHearts("AH"),
   twoOfSpades("2S"),
   threeOfSpades("3S"),
   fourOfSpades("4S"),
   fiveOfSpades("5S"),
   sixOfSpades("6S"),
   sevenOfSpades("7S"),
   eightOfSpades("8S"),
   nineOfSpades("9S"),
   tenOfSpades("TS"),
   jackOfSpades("JS"),
   queenOfSpades("QS"),
   kingOfSpades("KS"),
   aceOfSpades("AS"),
   redJoker("RJ"),
   blackJoker("BJ"),
   cardBack("back"),
   arrow("arrow"),
   transparent("transparent");

   private static final EntryList $ENTRIES;
   public static final OptionalConverter Companion;
   static final Map<String, CardType> byCode;
   private final String string;

   static {
      int minCapacity = 16;
      // $ENTRIES must be assigned before getEntries() is called two lines later, or entries would
      // be null.
      $ENTRIES = EnumEntries.entriesOf(values());
      Companion = new OptionalConverter();
      EntryList entries = getEntries();
      int capacity = CardMapBuilder.mapCapacity(CollectionSizes.sizeOrDefault(entries, 10));
      // Floors the computed capacity at 16: a computed 12 becomes 16, while 80 is kept.
      int initialCapacity = capacity >= 16 ? capacity : minCapacity;
      Map map = new LinkedHashMap<>(initialCapacity);
      EnumEntries list = (EnumEntries) entries;
      java.util.Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         // Keys are the code strings, inserted in declaration order into the LinkedHashMap. Since
         // every code differs, each constant gets its own entry; a repeated code would leave only
         // the later constant mapped.
         map.put(((CardType) item).string, item);
      }
      byCode = map;
   }

   CardType(final String string) {
      this.string = string;
   }

   public static EntryList getEntries() {
      return $ENTRIES;
   }

   @Override
   public String toString() {
      // Returns the code rather than the constant name; byCode is keyed on these same strings.
      return this.string;
   }
}
