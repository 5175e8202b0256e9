/*
 * Parses text such as "1 2,0," into rows of integers, splitting groups on commas and values on
 * spaces, with an empty group becoming an empty row. It then requires every value to lie within
 * the indices of the row list and wraps each value in a Tag, so groups holds lists of Tag. equals,
 * hashCode and toString all work on these Tag rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntGroups {

    public final ArrayList groups;

    public IntGroups(String s) {
        s.getClass();
        Iterable groupTexts = StringSplitter.split(s, new String[]{","});
        ArrayList<List<Number>> rows = new ArrayList<>(Iterables.sizeHint(groupTexts, 10));
        for (String group : (Iterable<String>) groupTexts) {
            List row;
            if (group.length() == 0) {
                // An empty group skips parsing, since parseInt would throw NumberFormatException
                // on empty text.
                row = EmptyLists.EMPTY;
            } else {
                Iterable parts = StringSplitter.split(group, new String[]{" "});
                ArrayList<Integer> ints = new ArrayList<>(Iterables.sizeHint(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    ints.add(Integer.valueOf(Integer.parseInt(part)));
                }
                row = ints;
            }
            rows.add(row);
        }
        boolean isEmpty = rows.isEmpty();

        // every value must be a valid index into the list of groups
        if (!isEmpty) {
            for (List<Number> list : rows) {
                IndexRange indices = Lists.indices(rows);
                boolean isEmpty2 = list == null ? false : list.isEmpty();
                if (!isEmpty2) {
                    for (Number number : (Iterable<Number>) list) {
                        int num = number.intValue();
                        int start = 0;
                        int end = indices.last;
                        // The bounds are inclusive: a value below 0 or above indices.last fails,
                        // and throw null then raises a NullPointerException after the log call.
                        if (start > num || end < num) {
                            AppLogger.logError("Failed requirement.");
                            throw null;
                        }
                    }
                }
            }
        }

        // Runs after validation, so no Tag is built for input that fails the range check.
        ArrayList rowsResult = new ArrayList<>(Iterables.sizeHint(rows, 10));
        for (List<Number> row : rows) {
            ArrayList values = new ArrayList<>(Iterables.sizeHint(row, 10));
            for (Number number : row) {
                int value = number.intValue();
                values.add(new Tag(value));
            }
            rowsResult.add(values);
        }
        this.groups = rowsResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntGroups)) {
            return false;
        }
        ArrayList otherGroups = ((IntGroups) other).groups;
        return this.groups.equals(otherGroups);
    }

    @Override
    public final int hashCode() {
        return this.groups.hashCode();
    }

    @Override
    public final String toString() {
        // Rows are joined with commas, and each row is rendered by the VariantParser passed in.
        VariantParser variantParser = new VariantParser((byte) 8);
        return CollectionUtils.joinToString(this.groups, ",", null, null, variantParser, 30);
    }
}
