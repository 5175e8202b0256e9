/*
 * A single shared instance builds every service once, when the class loads, and callers read the
 * services through its final fields. consumeSamples is a separate static helper that fans one
 * timestamped buffer out to several outputs.
 */
package unnamed;

/** The ads SDK's shared services. */
public final class AdsGlobals {
    public static final AdsGlobals INSTANCE = new AdsGlobals();
    /**
     * Both names refer to the same object, because instance copies INSTANCE after INSTANCE is
     * built.
     */
    public static final AdsGlobals instance = INSTANCE;

    public final ErrorReporter errorReporter = new ErrorReporter();
    // the main thread's handle (its members are static)
    public final MainThread mainThread = new MainThread() { };
    // the app-context holder (secondaryRef, none yet) under its lock (primaryRef)
    public final Host host = new Host((byte) 0, new Object(), null, false);
    public final GlobalSettings settings = new GlobalSettings();
    public final AdsState state = new AdsState();
    public final BackgroundQueue backgroundQueue = new BackgroundQueue();
    public final AdsThreads threads = new AdsThreads();
    public final AdsEnvironment environment = new AdsEnvironment();
    public final OverlayLauncher loader = new OverlayLauncher();
    public final ConfirmEvent confirmEvent = new ConfirmEvent();
    public final InitializerState initializerState = new InitializerState();

    // Hands the same timestamped buffer to every output, each reading it from the same start.
    public static void consumeSamples(long timeUs, ParsableByteArray buffer, StreamSource[] outputs) {
        // start is read from b once, before the loop, and D(start) runs before each output: three
        // times for three outputs. An empty outputs array does nothing.
        int start = buffer.b;
        for (StreamSource output : outputs) {
            buffer.D(start);
            output.sampleData(timeUs, buffer);
        }
    }
}
