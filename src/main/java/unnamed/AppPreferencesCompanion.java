package unnamed;

/**
 * AppPreferences' Kotlin companion object; its callers only fetch it.
 */
public final class AppPreferencesCompanion {
}
