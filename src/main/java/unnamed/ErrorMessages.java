/*
 * Text helpers for errors. describe turns an ads error code and an ad unit into a message, the two
 * fail helpers always throw with the message and the value joined, and getMessage words Play
 * services errors.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The ads SDK's texts for its load error codes (AdRequest.ERROR_CODE_*).
 */
public final class ErrorMessages {

    public static String describe(int errorCode, String adUnitId) {
        switch (errorCode) {
            case 0:
                return "Internal error.";
            case 1:
                return "Invalid request: invalid ad unit ID " + adUnitId + ".";
            case 2:
                return "Network error.";
            case 3:
                return "No ad to show for ad unit " + adUnitId + ".";
            case 8:
                return "App ID missing.";
            case 9:
                return "Mediation no fill.";
            default:
                // Codes without a case, such as 4, give the generic text with the code: unit "x"
                // with code 4 reads "Ad failed to load for ad unit x (error code 4)."
                return "Ad failed to load for ad unit " + adUnitId + " (error code " + errorCode + ").";
        }
    }

    // Kotlin's error(): fails with the message followed by the value.
    public static void fail(Object value, String message) {
        // The message comes first with no separator, so "bad: " and 7 give "bad: 7".
        throw new IllegalStateException(message + value);
    }

    public static void failWithFile(File file, String message) throws IOException {
        // The file's toString, which is its path, is appended in the same way.
        throw new IOException(message + file);
    }

    // The text shown for a Play services connection error (18: being updated).
    public static String getMessage(Context context, int errorCode) {
        // For example, code 2 gives "Google Play services error 2."
        return errorCode == 18 ? "Google Play services is updating." : "Google Play services error " + errorCode + ".";
    }
}
