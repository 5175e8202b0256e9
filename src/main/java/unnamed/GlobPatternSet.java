/*
 * Parses a colon-separated list into an ordered set of GlobPattern objects. A non-empty entry
 * becomes one pattern, unless it ends in '*'; then the text before the star is split into parts,
 * on commas if it has any and otherwise into single characters, and trailing empty parts are
 * dropped. Each list that ListVariants yields from those parts is joined with commas into one more
 * pattern. The LinkedHashSet drops duplicates while keeping first-seen order, and equals and
 * hashCode use only that set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;

public final class GlobPatternSet {
   public final LinkedHashSet patterns;

   static {
      // Parses an empty string once when the class loads; the instance is not kept.
      new GlobPatternSet("");
   }

   public GlobPatternSet(String extensionlessExtensions) {
      // Calling getClass on the argument acts as a null check.
      extensionlessExtensions.getClass();
      extensionlessExtensions.toLowerCase(Locale.ROOT).getClass();
      List entries = StringSplitter.split(extensionlessExtensions, new String[]{":"});
      LinkedHashSet result = new LinkedHashSet();

      for (String entry : (List<String>) entries) {
         // Empty entries, such as those from "::" or from a leading or trailing colon, are
         // skipped.
         if (!StringUtil.areEqual(entry, "")) {
            int lastIndex = entry.length() - 1;
            if (entry.charAt(lastIndex) != '*') {
               result.add(new GlobPattern(entry));
            } else {
               // An entry ending in '*' expands into one pattern per variant of its parts.
               String prefix = entry.substring(0, lastIndex);
               // trimmed stays this empty list when every piece is empty, so parts is then empty
               // as well.
               Collection trimmed = EmptyLists.INSTANCE;
               List parts;
               if (StringSplitter.contains(prefix, ",")) {
                  Matcher matcher = PreferenceWriter.matcher(",", 0, prefix);
                  List pieces;
                  // With no comma match, the whole prefix is the single piece.
                  if (!matcher.find()) {
                     pieces = CollectionsKt.listOf(prefix.toString());
                  } else {
                     ArrayList found = new ArrayList(10);
                     int start = 0;
                     do {
                        start = PreferenceWriter.appendSplitPart(matcher, prefix, start, found);
                     } while (matcher.find());
                     // The text after the last comma becomes the final piece, and it may be empty;
                     // for prefix "a,b," the pieces are "a", "b" and "".
                     PreferenceWriter.appendSplitTail(start, prefix, found);
                     pieces = found;
                  }

                  // Drop trailing empty pieces.
                  if (!pieces.isEmpty()) {
                     ListIterator iterator = pieces.listIterator(pieces.size());
                     while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                           // After previous(), nextIndex() is the index of the piece just read, so
                           // taking nextIndex + 1 keeps everything up to the last non-empty piece;
                           // "a", "b", "" becomes "a", "b".
                           trimmed = CollectionUtils.take(iterator.nextIndex() + 1, pieces);
                           break;
                        }
                     }
                  }

                  String[] array = (String[]) trimmed.toArray(new String[0]);
                  parts = CollectionsKt.listOf(Arrays.copyOf(array, array.length));
               } else {
                  // The lookahead (?!^) matches at every position except the start, so "abc"
                  // splits into "a", "b", "c", and the empty piece from the end match is removed
                  // by the trimming below.
                  Matcher matcher = PreferenceWriter.matcher("(?!^)", 0, prefix);
                  List pieces;
                  if (!matcher.find()) {
                     pieces = CollectionsKt.listOf(prefix.toString());
                  } else {
                     ArrayList found = new ArrayList(10);
                     int start = 0;
                     do {
                        start = PreferenceWriter.appendSplitPart(matcher, prefix, start, found);
                     } while (matcher.find());
                     PreferenceWriter.appendSplitTail(start, prefix, found);
                     pieces = found;
                  }

                  // Drop trailing empty pieces.
                  if (!pieces.isEmpty()) {
                     ListIterator iterator = pieces.listIterator(pieces.size());
                     while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                           trimmed = CollectionUtils.take(iterator.nextIndex() + 1, pieces);
                           break;
                        }
                     }
                  }

                  String[] array = (String[]) trimmed.toArray(new String[0]);
                  parts = CollectionsKt.listOf(Arrays.copyOf(array, array.length));
               }

               // For entry "abc*" the parts are "a", "b", "c"; each variant list is joined with
               // commas and added to the set.
               Iterator variants = new ListVariants(parts).iterator();

               Object next;
               for (ListVariantsIterator variantIterator = (ListVariantsIterator) variants; variantIterator.hasNext(); result.add(new GlobPattern(CollectionUtils.joinToString((List) next, ",", null, null, null, 62)))) {
                  next = variantIterator.next();
                  next.getClass();
               }
            }
         }
      }

      this.patterns = result;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other ? true : (other instanceof GlobPatternSet ? this.patterns.equals(((GlobPatternSet)other).patterns) : false);
   }

   @Override
   public final int hashCode() {
      return this.patterns.hashCode();
   }
}
