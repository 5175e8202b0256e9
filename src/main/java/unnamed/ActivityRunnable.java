/*
 * A posted step whose target is cast to PreferencesActivityBase, so the target must be one; run
 * never looks at kind.
 */
package unnamed;

/**
 * A screen's delayed step, chosen by kind. Kind 0 runs 300 ms after PreferencesActivityBase is
 * created: from then on the consent form may be shown, so ad consent is brought up to date.
 */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public ActivityRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PreferencesActivityBase activity = (PreferencesActivityBase) target;
        // The screen may have been closed during the delay.
        if (activity.isDestroyedOrFinishing()) {
            return;
        }
        // Set before updateAdConsent so that call already sees the form as allowed.
        activity.consentFormEnabled = true;
        activity.updateAdConsent();
    }
}
