/*
 * Interface for objects that return a value from get. It has two nested classes: one computes
 * ad-format values from a holder's format string according to kind, and the other holds a context
 * and a dispatcher.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Locale;

/**
 * Supplies one value on each call to get.
 */
public interface ValueProvider {
    Object get();

    // A class that was given the same name: maps an ad format to its initiator, lowercased name or set.
    public static final class AdFormatValue implements Provider2 {
        /**
         * 0 maps the format to a Handler2 constant, 1 to the lowercased format, and any other
         * value to a one-element set.
         */
        public final byte kind;
        public final AdFormatHolder source;

        public AdFormatValue(AdFormatHolder source, byte kind) {
            this.kind = kind;
            this.source = source;
        }

        @Override
        public final Object get() {
            AdFormatHolder holder = this.source;
            switch (this.kind) {
                case 0: {
                    String format = holder.format;
                    Handler2 initiator;
                    // Switching on a String throws NullPointerException for a null format; unknown
                    // names such as "VIDEO" map to AD_INITIATER_UNSPECIFIED.
                    switch (format) {
                        case "NATIVE":
                            initiator = Handler2.AD_LOADER;
                            break;
                        case "INTERSTITIAL":
                            initiator = Handler2.INTERSTITIAL;
                            break;
                        case "REWARDED":
                            initiator = Handler2.REWARD_BASED_VIDEO_AD;
                            break;
                        case "BANNER":
                            initiator = Handler2.BANNER;
                            break;
                        default:
                            initiator = Handler2.AD_INITIATER_UNSPECIFIED;
                            break;
                    }
                    Preconditions2.checkNotNull(initiator);
                    return initiator;
                }
                case 1: {
                    // Locale.ROOT keeps lowercasing independent of the device locale, so "BANNER"
                    // always becomes "banner".
                    String lowerCase = holder.format.toLowerCase(Locale.ROOT);
                    Preconditions2.checkNotNull(lowerCase);
                    return lowerCase;
                }
                default: {
                    // Each call returns a new set holding only the lowercased format.
                    HashSet<String> set = new HashSet<>();
                    set.add(holder.format.toLowerCase(Locale.ROOT));
                    return set;
                }
            }
        }
    }

    // Another class of the same name: an ads value made from the app context and a dispatcher.
    public static final class ContextValue {
        public final Context context;
        public final Object dispatcher;

        public ContextValue(Context context, Object dispatcher) {
            this.context = context;
            this.dispatcher = dispatcher;
        }
    }
}
