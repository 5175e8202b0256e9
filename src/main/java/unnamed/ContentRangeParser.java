/*
 * Finds a pair of hexadecimal numbers in a container's entries and stores the first match as
 * rangeStart and rangeEnd, which stay -1 until a parse succeeds. Text entries of one kind are
 * searched before value entries of another, and the search stops at the first entry that parses.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentRangeParser {
    public static final Pattern RANGE_PATTERN = Pattern.compile("");
    public int rangeStart = -1;
    public int rangeEnd = -1;

    public final void parseHeaders(EntryContainer container) {
        Setting entries = container.select(TextEntry.class, TypedPredicate.KIND_1);
        int length = entries.size;
        int i = 0;
        while (i < length && !parseRange(((TextEntry) entries.get(i)).text)) {
            i++;
        }
        // a match in the text entries ends the search
        if (i < length) {
            return;
        }
        Setting entries2 = container.select(ValueEntry.class, TypedPredicate.KIND_0);
        int length2 = entries2.size;
        for (int i2 = 0; i2 < length2 && !parseRange(((ValueEntry) entries2.get(i2)).value); i2++) {
        }
    }

    public final boolean parseRange(String str) {
        Matcher matcher = RANGE_PATTERN.matcher(str);
        if (matcher.find()) {
            try {
                String group = matcher.group(1);
                String unused = StringConstants.DEFAULT;
                int parseInt = Integer.parseInt(group, 16);
                int parseInt2 = Integer.parseInt(matcher.group(2), 16);
                // Parsed hex "1f" and "0" give 31 and 0 and are accepted. If both values are zero,
                // the pair is rejected and the fields are left untouched.
                if (parseInt > 0 || parseInt2 > 0) {
                    this.rangeStart = parseInt;
                    this.rangeEnd = parseInt2;
                    return true;
                }
            } catch (NumberFormatException unused) {
            }
        }
        return false;
    }
}
