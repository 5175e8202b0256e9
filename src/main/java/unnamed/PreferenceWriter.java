/*
 * Static helpers in three families: string-preference writes, string assembly into a
 * StringBuilder, and the steps of a regex split loop. Many methods are one-line aliases, so the
 * behaviour lives in write, concat, appendAll, matcher, appendPart and appendTail. The split steps
 * run in order: matcher checks the limit and builds a Matcher, then appendPart adds the piece
 * before each match and returns the next start, and appendTail finally adds the rest.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small helpers that compiled Kotlin inlines: writing a string preference, string building
 * (concatenation into a StringBuilder) and the steps of Regex.split, plus showing a score number.
 */
public final class PreferenceWriter {

    // Writing null removes the key.
    public static void write(SharedPreferences preferences, String key, String value) {
        // apply returns at once and writes to disk asynchronously, while the in-memory value
        // changes immediately.
        preferences.edit().putString(key, value).apply();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        write(preferences, key, value);
    }

    public static void writeString(SharedPreferences preferences, String key, String value) {
        write(preferences, key, value);
    }

    public static void resetString(SharedPreferences preferences, String key, String value) {
        write(preferences, key, value);
    }

    public static String concat(StringBuilder sb, String a, String b, String c) {
        // Appends to the caller's builder, so any earlier content stays in front and the builder
        // still holds the text after the call.
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String concat(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String concat(String a, int b, String c, int d) {
        // Example: ("x", 1, "y", 2) gives "x1y2".
        return a + b + c + d;
    }

    public static String joinMessage(String prefix, CharSequence text) {
        return prefix + text;
    }

    public static String appendTail(StringBuilder sb, String value, String suffix) {
        return concat(sb, value, suffix);
    }

    public static String buildString(StringBuilder sb, String value, String suffix) {
        return concat(sb, value, suffix);
    }

    public static String finish(StringBuilder sb, String value, String suffix) {
        return concat(sb, value, suffix);
    }

    public static String appendValue(StringBuilder sb, String prefix, int value) {
        // Example: a builder already holding "n=" with prefix "a" and value 3 returns "n=a3".
        sb.append(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        // Returns nothing; the caller reads the builder afterwards.
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void appendPairs(StringBuilder sb, String a, String b, String c, String d) {
        appendAll(sb, a, b, c, d);
    }

    public static int computeCapacity(int a, int b, int c, int d) {
        // Plain int addition, which wraps around on overflow.
        return a + b + c + d;
    }

    /**
     * Regex(regex).split(input, limit) starts here: the matcher the split loop walks. Kotlin
     * rejects a negative limit.
     */
    public static Matcher matcher(String regex, int limit, CharSequence input) {
        // Only a negative limit is rejected; zero passes.
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
        // The pattern is compiled again on every call; nothing is cached.
        return Pattern.compile(regex).matcher(input);
    }

    public static Matcher newMatcher(String regex, int limit, CharSequence input) {
        return matcher(regex, limit, input);
    }

    /**
     * Adds the piece from start up to the current match and returns where the next piece starts.
     */
    public static int appendPart(Matcher matcher, CharSequence input, int start, List parts) {
        // The last find must have succeeded, and matcher.start() must not lie before start, or
        // start() or subSequence throws. Example: input "a,b" split on "," from 0 adds "a" and
        // returns 2.
        parts.add(input.subSequence(start, matcher.start()).toString());
        return matcher.end();
    }

    public static int addPart(Matcher matcher, CharSequence input, int start, List parts) {
        return appendPart(matcher, input, start, parts);
    }

    public static int appendSplitPart(Matcher matcher, CharSequence input, int start, List parts) {
        return appendPart(matcher, input, start, parts);
    }

    // Adds the piece after the last match.
    public static void appendTail(int start, CharSequence input, List parts) {
        // Example: continuing "a,b" from 2 adds "b". When start equals the length, it adds an
        // empty string.
        parts.add(input.subSequence(start, input.length()).toString());
    }

    public static void addLast(int start, CharSequence input, List parts) {
        appendTail(start, input, parts);
    }

    public static void appendSplitTail(int start, CharSequence input, List parts) {
        appendTail(start, input, parts);
    }

    public static void setNumberText(Number number, TextView textView) {
        // intValue truncates, so 2.9 shows as "2".
        textView.setText(String.valueOf(number.intValue()));
    }

    public static void showNumber(Number number, TextView textView) {
        setNumberText(number, textView);
    }
}
