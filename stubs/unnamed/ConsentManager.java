// Stand-in for the game's ad consent manager over Google's User Messaging Platform, which is not
// served: consent is not required here, so no request is made and no form is shown.
package unnamed;

import java.lang.ref.WeakReference;

public final class ConsentManager {
    public static final Object LOCK = new Object();
    public static ConsentManager instance;
    public WeakReference activityRef;
    public boolean formReady;
    public boolean requestStarted;
    // The consent information of the latest update request.
    public ConsentInformation consentInformation;

    // The process's manager, made on first use.
    public static ConsentManager getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new ConsentManager();
            }
            return instance;
        }
    }

    // The consent service is not served, so it cannot be asked.
    public static boolean isSupported() {
        return false;
    }

    // No consent form exists here.
    public final void showForm() {
    }
}
