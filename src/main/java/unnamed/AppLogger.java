/*
 * Maps each helper onto one android.util.Log level. Most helpers go to Log.e; warn and logWarning
 * go to Log.w; info, i and log go to Log.i; debug and d go to Log.d. Every helper without a tag
 * argument logs under the fixed tag AppLogger. parse is a switch on the byte kind with one valueOf
 * call per enum.
 */
package unnamed;

import android.util.Log;

import com.briteren.android.cards.layout.HandLayout;

/**
 * The app's logger. Failed requirements and missing values are written to the log and the caller
 * goes on with its fallback (mostly returning null); only throwIndexOutOfBounds and
 * throwIllegalState throw, as their names say.
 * An instance is the parser that the settings hand to getEnumPreference: kind picks the enum that
 * a stored name is read back into.
 */
public final class AppLogger {
    public final byte kind;

    public AppLogger(byte kind) {
        this.kind = kind;
    }

    // Throws IllegalArgumentException for a name the enum does not have.
    public final Enum parse(String name) {
        // Kinds 11 and 13 have no case, so like any other unknown kind they end in the
        // IllegalStateException below.
        switch (this.kind) {
            case 0:
                // valueOf needs the constant's exact name, case included, and a null name throws
                // NullPointerException.
                return Direction.valueOf(name);
            case 1:
                return DeckFrontType.valueOf(name);
            case 2:
                return SpeedOverrideMode.valueOf(name);
            case 3:
                return HandLayout.HandDisplayType.valueOf(name);
            case 4:
                return HighlightWinnerType.valueOf(name);
            case 5:
                return BackgroundType.valueOf(name);
            case 6:
                return DeckBackType.valueOf(name);
            case 7:
                return ThemeColor.valueOf(name);
            case 8:
                return AdConsentType.valueOf(name);
            case 9:
                return TrumpLocationType.valueOf(name);
            case 10:
                return SelectCardMethodType.valueOf(name);
            case 12:
                return HandCharacteristicsType.valueOf(name);
            case 14:
                return BidPromptType.valueOf(name);
            case 15:
                return BiddingPracticeAnalysisType.valueOf(name);
            case 16:
                return AiResultType.valueOf(name);
            default:
                throw new IllegalStateException("No enum for parser kind " + this.kind);
        }
    }

    public static void error(String message) {
        // A fixed tag, so every untagged message can be filtered under AppLogger.
        Log.e("AppLogger", message);
    }

    // A tagged message with one %s argument.
    public static void error(Object arg, String tag, String format) {
        // String.format throws if format asks for more than one argument, and a null arg prints as
        // null. For example, arg 3 with format "seat %s" logs "seat 3".
        Log.e(tag, String.format(format, arg));
    }

    public static void logError(String message) {
        Log.e("AppLogger", message);
    }

    public static void reportError(String message) {
        Log.e("AppLogger", message);
    }

    public static void reportFailure(String message) {
        Log.e("AppLogger", message);
    }

    public static void reportFailedCheck(String message) {
        Log.e("AppLogger", message);
    }

    public static void reportNull(String message) {
        Log.e("AppLogger", message);
    }

    public static void reportIllegalState(String message) {
        Log.e("AppLogger", message);
    }

    public static void report(String message) {
        Log.e("AppLogger", message);
    }

    public static void report() {
        // The no-argument forms log fixed text, so nothing about the call site is recorded.
        Log.e("AppLogger", "Unexpected state");
    }

    public static void fail(String message) {
        Log.e("AppLogger", message);
    }

    public static void fail() {
        Log.e("AppLogger", "Unexpected state");
    }

    public static void failRequired(String message) {
        Log.e("AppLogger", message);
    }

    public static void failWith(String message) {
        Log.e("AppLogger", message);
    }

    public static void failBuild(String message) {
        Log.e("AppLogger", message);
    }

    public static void failImmutable() {
        Log.e("AppLogger", "Cannot change an immutable value");
    }

    public static void check(String message) {
        Log.e("AppLogger", message);
    }

    public static void checkFailed(String message) {
        Log.e("AppLogger", message);
    }

    public static void require(String message) {
        Log.e("AppLogger", message);
    }

    public static void illegalState(String message) {
        Log.e("AppLogger", message);
    }

    public static void stateError(String message) {
        Log.e("AppLogger", message);
    }

    public static void signalError(String message) {
        Log.e("AppLogger", message);
    }

    public static void illegalArgument(String message) {
        Log.e("AppLogger", message);
    }

    public static void invalidArgument(String message) {
        Log.e("AppLogger", message);
    }

    public static void signalInvalid(String message) {
        Log.e("AppLogger", message);
    }

    public static void outOfBounds(String message) {
        Log.e("AppLogger", message);
    }

    public static void unsupported() {
        Log.e("AppLogger", "Unsupported operation");
    }

    public static void unsupportedOperation() {
        Log.e("AppLogger", "Unsupported operation");
    }

    public static void warn(String message) {
        Log.w("AppLogger", message);
    }

    public static void logWarning(String message) {
        Log.w("AppLogger", message);
    }

    public static void info(String message) {
        Log.i("AppLogger", message);
    }

    public static void i(Object value) {
        // String.valueOf turns a null value into the text null instead of throwing.
        Log.i("AppLogger", String.valueOf(value));
    }

    public static void log(String message) {
        Log.i("AppLogger", message);
    }

    public static void debug(String message) {
        Log.d("AppLogger", message);
    }

    // A tagged message with one %s argument.
    public static void debug(Object arg, String tag, String format) {
        // Same formatting as the tagged error overload, but at debug level.
        Log.d(tag, String.format(format, arg));
    }

    public static void d(String message) {
        Log.d("AppLogger", message);
    }

    public static void throwIndexOutOfBounds(String message) {
        // Unlike the other helpers this one never returns. It is declared void, so the compiler
        // still needs a return or throw after the call.
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalState(String message) {
        // Never returns; like throwIndexOutOfBounds, a caller needs its own return or throw after
        // the call.
        throw new IllegalStateException(message);
    }
}
