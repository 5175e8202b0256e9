/*
 * Joins two strings with Java's + operator; a null argument shows up as the text "null".
 */
package com.google.android.gms.internal.play_billing;

/**
 * A renamed string helper that shrinking left in this package (not a billing class): e joins two
 * strings, as Kotlin's string concatenation does.
 */
public final class z0_2 {
    public static String e(String first, String second) {
        return first + second;
    }
}
