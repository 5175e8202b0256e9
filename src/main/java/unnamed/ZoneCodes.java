package unnamed;

// Shared constants: the features a Play services call requires.
public final class ZoneCodes {
    // The verification call requires no optional feature.
    public static final Object[] VERIFICATION = new Object[0];

    // Tells a rewarded ad session's listener that the ad finished.
    public static final ListenerCall FINISHED = listener -> ((EventListener2) listener).onFinished();
}
