package unnamed;

// The ads SDK's global settings, kept on AdsGlobals.
public final class GlobalSettings {
}
