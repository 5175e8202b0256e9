/*
 * Reads session settings from the application's manifest meta-data Bundle, which is loaded once in
 * the constructor. Each getter returns null when its key is absent, so callers can tell a missing
 * setting from one that is set.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class ManifestSessionConfig implements SessionConfig
{
    @Override
    public final java.lang.Boolean getSessionsEnabled()
    {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return java.lang.Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }
    @Override
    public final Object doNothingSuspend(Continuation continuation) {
        return UnitObject.INSTANCE;
    }

    @Override
    public final SessionTimeout getSessionRestartTimeout()
    {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int is taken as seconds, so a value of 1800 becomes an 1800-second
            // timeout.
            return new SessionTimeout(RangeUtil.convert(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
        }
        return null;
    }

    @Override
    public final Double getSamplingRate()
    {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return java.lang.Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    public final Bundle metadata;

    public ManifestSessionConfig(Context context)
    {
        try
        {
            // 128 is PackageManager.GET_META_DATA, which metaData needs to be filled; an app
            // without meta-data gets Bundle.EMPTY, so the getters never see null.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.metadata = bundle == null ? Bundle.EMPTY : bundle;
        }
        catch (Throwable th)
        {
            // Any failure, including the checked NameNotFoundException, is rethrown as it is,
            // without wrapping or a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
