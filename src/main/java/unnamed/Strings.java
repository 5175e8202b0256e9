package unnamed;

/**
 * String helper the views call (Kotlin's StringsKt.replace under the callers' name).
 */
public final class Strings {
    private Strings() {
    }

    /** Replaces every occurrence of oldValue in text with newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
