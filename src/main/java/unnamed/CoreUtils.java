/*
 * Gathers unrelated static helpers: starting the deal setup screen, two argument checks, making a
 * Builder2 job and finding a security provider by name.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.security.Provider;
import java.security.Security;

import com.briteren.android.bridge.SetupDealActivity;

/**
 * Opens the deal setup screen with the extras SetupDealActivity reads. Without hands it starts
 * from its default deal, and without a board number from board 1.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static void startSetupDealActivity(Activity activity, PathList hands, boolean isEditDeal, int myPlayerIndex,
            Integer boardNumber) {
        Intent intent = new Intent(activity, SetupDealActivity.class);
        // Hands travel as their toString text; with null hands the key is simply left out.
        if (hands != null) {
            intent.putExtra("ARG_HANDS", hands.toString());
        }
        intent.putExtra("ARG_IS_EDIT_DEAL", isEditDeal);
        intent.putExtra("ARG_MY_PLAYER_INDEX", myPlayerIndex);
        // The board number is unboxed only when present, so a null never throws here.
        if (boardNumber != null) {
            intent.putExtra("ARG_BOARD_NUMBER", boardNumber.intValue());
        }
        activity.startActivity(intent);
    }

    // Guava's checkArgument with one long for the template's %s.
    public static void requireFormattedLong(long value, String template, boolean expression) {
        // Throws IllegalArgumentException when expression is false; value fills the template, so 5
        // with "size %s" gives the message size 5.
        com.google.common.base.Preconditions.checkArgument(expression, template, value);
    }

    // A new job for a scope that has none (kotlinx's Job()).
    public static JobHandle newEmptyBuilder() {
        // Builder2 is made with a null argument.
        return new Builder2(null);
    }

    // Tink's Conscrypt lookup: the platform's OpenSSL-backed provider, or null without one.
    public static Provider findSecurityProvider() {
        // Names are tried in order and the first installed provider wins; with none installed the
        // result is null.
        for (String name : new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"}) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }

    // Guava's checkArgument without a message.
    public static void ensureTrue(boolean condition) {
        // The same failure as the formatted check, but with no message.
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
