/*
 * Static delegates to Kotlin's Intrinsics and StringsKt under several names, a few score-record
 * field parsers, and an emulator check. The singleton instance carries one mutable flag. Every
 * equality method is Intrinsics.areEqual, which is null-safe and otherwise uses equals, so the
 * choice among them makes no difference. The throw helpers never return normally.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Kotlin's Intrinsics equality and lateinit helpers, StringsKt.replace, and a few small parsers
 * for the game's "%"-separated score records. ViewUtilsApi builds on it, so it is not final.
 */
public class StringUtil {
    // Ad view-visibility tracking switch. No ad SDK is served here, so it stays off.
    public static final StringUtil instance = new StringUtil();
    /**
     * Same object as instance, not a copy, so setting enabled through either one is seen through
     * both.
     */
    public static final StringUtil environment = instance;

    /**
     * Starts false.
     */
    public boolean enabled;

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * List equality through equals compares elements in order, so [1, 2] and [2, 1] differ.
     */
    public static boolean equalLists(List first, List second) {
        return Intrinsics.areEqual(first, second);
    }

    // The record parsers compare an optional field and drop the result.
    public static boolean check(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isTrueFlag(Object value, String flag) {
        return Intrinsics.areEqual(value, flag);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    // Argument order as the callers pass it: the value, then the text it follows.
    public static String appendInt(int value, String prefix) {
        // appendInt(5, "x") gives "x5": the value comes first among the arguments but last in the
        // result.
        return prefix + value;
    }

    // An int list field of a score record, e.g. "120,30". Throws NumberFormatException on bad text.
    public static List toIntList(String field) {
        ArrayList values = new ArrayList();
        // "120,30" becomes [120, 30]. "120, 30" throws on the space, and an empty field gives one
        // empty piece, so it throws too.
        for (String part : StringsKt.split(field, new String[]{","}, false, 0)) {
            values.add(Integer.parseInt(part));
        }
        return values;
    }

    public static List parseList(String field) {
        return toIntList(field);
    }

    // A record's int field is only checked, not kept.
    public static void validate(String field) {
        // Throws NumberFormatException when the text is not a base-ten int; the parsed value is
        // discarded.
        Integer.parseInt(field);
    }

    public static boolean isEmulator() {
        // True when any one of the build names contains its marker; the match is by substring and
        // case-sensitive.
        return Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
