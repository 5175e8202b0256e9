// Stand-in for reading the IAB GPP privacy strings that the consent SDK stores (Google's User
// Messaging Platform, not served): no opt-out is known here.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class ConsentSignals {
    // GPP section ids of the US privacy sections: national (7) and the state sections (8 to 12).
    public static final Set SUPPORTED_SECTIONS = SetsKt.setOf(7, 8, 9, 10, 11, 12);

    // null: undecided, as when no GPP string is stored.
    public static Boolean isOptedOut(String gppString, String sectionIds) {
        return null;
    }
}
