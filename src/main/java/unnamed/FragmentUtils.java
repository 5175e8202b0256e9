/*
 * Reports fragment reuse through AndroidX fragment strict mode: warnReuse builds a
 * FragmentReuseViolation, hands it to logDebug, then resolves a policy with findHost. findHost
 * climbs the parent-fragment chain but returns the LAX policy held in NONE whatever it finds.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.FragmentStrictMode.Flag;
import androidx.fragment.app.strictmode.FragmentStrictMode.Policy;
import androidx.fragment.app.strictmode.Violation;

// AndroidX's fragment strict mode (FragmentStrictMode) as bundled; the real AndroidX types stand in.
public abstract class FragmentUtils {
    public static final Policy NONE = Policy.LAX;

    public static Policy findHost(Fragment baseFragment) {
        while (baseFragment != null) {
            if (baseFragment.isAdded()) {
                baseFragment.getParentFragmentManager();
            }
            baseFragment = baseFragment.getParentFragment();
        }
        return NONE;
    }

    public static void logDebug(Violation message) {
        // Level 3 is android.util.Log.DEBUG, so the violation's fragment is touched only when
        // debug logging is on.
        boolean isLoggable = FragmentManager.isLoggingEnabled(3);
        if (isLoggable) {
            message.getFragment().getClass();
        }
    }

    public static final void warnReuse(BaseFragment fragment, String str) {
        // A null str throws NullPointerException before any violation is built.
        str.getClass();
        // FragmentReuseViolation builds the message "Attempting to reuse fragment <f> with previous ID <id>"
        Violation violation = new FragmentReuseViolation(fragment, str);
        logDebug(violation);
        Policy findHosts = findHost(fragment);
        findHosts.getClass();
        Flag policyMode = Flag.PENALTY_LOG;
    }
}
