package unnamed;

/** The ads SDK's shared services. */
public final class AdsGlobals {
    public static final AdsGlobals INSTANCE = new AdsGlobals();

    public final ErrorReporter errorReporter = new ErrorReporter();
    public final GlobalSettings settings = new GlobalSettings();
}
