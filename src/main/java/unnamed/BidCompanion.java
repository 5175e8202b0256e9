/*
 * Converts between bid text and bid objects and derives a contract from an auction. parseBid
 * handles pass, double and redouble words directly and splits other calls into a level digit and
 * suit text for lookupBid. parseBids applies it to a space-separated string, and computeContract
 * walks the parsed list backwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class BidCompanion {
   /**
    * Throws NullPointerException when no bid is registered for the level and suit pair.
    */
   public static Bid lookupBid(int level, Suit2 suit) {
      Object found = Bid.bidDataToBidMap.get(new BidData(level, suit));
      Objects.requireNonNull(found);
      return (Bid)found;
   }

   public static Bid parseBid(String str) {
      String uc = str.toUpperCase(Locale.getDefault());
      // Matching is case-insensitive, so "p", "Pass" and "PASS" all give PASS; unmatched text
      // falls through to level-suit parsing.
      switch (uc.hashCode()) {
         case 80:
            if (uc.equals("P")) {
               return Bid.PASS;
            }
            break;
         case 88:
            if (uc.equals("X")) {
               return Bid.DOUBLE;
            }
            break;
         case 2816:
            if (uc.equals("XX")) {
               return Bid.REDOUBLE;
            }
            break;
         case 2448401:
            if (uc.equals("PASS")) {
               return Bid.PASS;
            }
      }

      // Level-suit calls are at most three characters, e.g. "3NT" gives level 3 and suit text
      // "NT"; longer text is reported and yields null.
      if (!(uc.length() < 4)) {
         AppLogger.reportFailure("Failed requirement.");
         return null;
      } else {
         int level;
         try {
            // An empty string or a non-digit first character throws here and ends in null.
            level = Integer.parseInt(uc.substring(0, 1));
         } catch (Exception e) {
            AppLogger.report();
            return null;
         }

         String suitText = uc.substring(1, uc.length());
         Object suit = Bid.stringToSuitMap.get(suitText);
         Objects.requireNonNull(suit);
         return lookupBid(level, (Suit2)suit);
      }
   }

   /**
    * Returns null when there is no real bid and the list is not exactly four calls; four such
    * calls are a pass-out.
    */
   public static Contract computeContract(int dealerIndex, ArrayList bidList) {
      boolean isDoubled = false;
      boolean isRedoubled = false;
      int dealIndBidWasMade = -1;

      // Walk back from the last call to the last real bid, noting doubles and redoubles on the way.
      for (int element = bidList.size() - 1; element >= 0; --element) {
         Bid bSup = (Bid)bidList.get(element);
         if (!bSup.isPass()) {
            if (bSup.isDouble()) {
               isDoubled = true;
            } else {
               if (!bSup.isRedouble()) {
                  // The declarer is the first player of the winning side to name the trump suit.
                  int side = (element + dealerIndex) % 4 % 2;
                  int size = bidList.size();

                  // Scans forward over that side's seats only, so the earlier partner to name the
                  // suit wins.
                  for (int i = 0; i < size; ++i) {
                     int seat = (dealerIndex + i) % 4;
                     if (seat % 2 == side) {
                        Bid bid = (Bid)bidList.get(i);
                        if (bid.isSuitOrNT() && bid.getTrumpSuit() == bSup.getTrumpSuit()) {
                           dealIndBidWasMade = seat;
                           break;
                        }
                     }
                  }

                  Seat declarer = SeatCompanion.fromIndex(dealIndBidWasMade);
                  return new Contract(bSup, declarer, isDoubled, isRedoubled);
               }

               // The walk continues past a redouble, so a double before it also sets isDoubled.
               isRedoubled = true;
            }
         }
      }

      if (bidList.size() == 4) {
         return Contract.PASS_OUT;
      }

      return null;
   }

   public static ArrayList parseBids(String str) {
      // Runs of spaces leave empty pieces, which are dropped.
      Iterable parts = StringSplitter.split(str, new String[]{" "});
      ArrayList nonEmptyParts = new ArrayList();

      for (Object part : parts) {
         if (((String)part).length() > 0) {
            nonEmptyParts.add(part);
         }
      }

      ArrayList collection = new ArrayList(Iterables.sizeOrDefault(nonEmptyParts, 10));

      for (Object item : nonEmptyParts) {
         String bidText = (String)item;
         // Unparseable pieces add null entries.
         collection.add(parseBid(bidText));
      }

      return collection;
   }

   public static String joinBids(List bids) {
      return CollectionUtils.joinToString(bids, " ", null, null, null, 62);
   }
}
