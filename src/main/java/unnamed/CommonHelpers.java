/*
 * Gathers unrelated static helpers. The two split helpers work as a pair: call addMatchedPart once
 * per match, passing each return value as the next start, then call addRemainder once at the end.
 */
package unnamed;

import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * Small static helpers shared by a few callers: an enum's entries list (Kotlin's enumEntries), the
 * steps of Kotlin's regex split, a string preference write and a message ending.
 */
public final class CommonHelpers {
    public static EntryList of(Enum[] entries) {
        return new EnumEntries(entries);
    }

    /** Adds the text from start up to the current match and returns where the match ends. */
    public static int addMatchedPart(Matcher matcher, CharSequence input, int start, ArrayList parts) {
        // Example: splitting "a,b" on "," from start 0, the match at 1..2 adds "a" and returns 2,
        // and addRemainder with start 2 then adds "b".
        parts.add(input.subSequence(start, matcher.start()).toString());
        return matcher.end();
    }

    /** Adds the text from start to the end, the last part of a split. */
    public static void addRemainder(int start, CharSequence input, ArrayList parts) {
        parts.add(input.subSequence(start, input.length()).toString());
    }

    public static void putStringPref(SharedPreferences preferences, String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting a failure.
        editor.apply();
    }

    /** Appends a label and a value and returns the whole text. */
    public static String appendValue(StringBuilder builder, String label, int value) {
        // The builder keeps the appended text, so later appends continue after it.
        return builder.append(label).append(value).toString();
    }
}
