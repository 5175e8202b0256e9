package unnamed;

public abstract class FragmentUtils {
    public static final HostResult NONE = HostResult.NONE;

    public static HostResult findHost(BaseFragment baseFragment) {
        while (baseFragment != null) {
            if (baseFragment.hasHost()) {
                baseFragment.resolveHost();
            }
            baseFragment = baseFragment.parentFragment;
        }
        return NONE;
    }

    public static void logDebug(LogMessage message) {
        boolean isLoggable = StateHelper.isLoggable(3);
        if (isLoggable) {
            message.text.getClass();
        }
    }

    public static final void warnReuse(BaseFragment fragment, String str) {
        str.getClass();
        Violation violation = new Violation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + str);
        logDebug(violation);
        HostResult findHosts = findHost(fragment);
        findHosts.getClass();
        PolicyMode policyMode = PolicyMode.PENALTY_LOG;
    }
}
