/*
 * Listens for shared preference changes. When one of three listed keys changes, it logs the change
 * through the owner's measurement logger and reschedules the owner's consent task.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class ConsentPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MeasurementComponent owner;

    public ConsentPrefsListener(MeasurementComponent owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        MeasurementComponent owner = this.owner;
        owner.getClass();
        // Any key not in the list returns at once; a null key matches none of the three, so it
        // returns too.
        if (!Objects.equals(key, "")
                && !Objects.equals(key, "")
                && !Objects.equals(key, "IABTCF_EnableAdvertiserConsentMode")) {
            return;
        }
        MeasurementLogger log = ((MeasurementHost) owner.host).logger;
        MeasurementHost.checkInitialized(log);
        log.eventLog.log("IABTCF_TCString change picked up in listener.");
        DelayedTask listener = owner.consentTask;
        AbstractStateHolder.checkNotNull(listener);
        // Each matching change reschedules the task with 500L; checkNotNull above fails first if
        // the task is absent.
        listener.schedule(500L);
    }
}
