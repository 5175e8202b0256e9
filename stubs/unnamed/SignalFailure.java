// Stand-in for Google Mobile Ads' signal-program step failures (play-services-ads), which is not served.
package unnamed;

public final class SignalFailure {
    // the handler address could not be read
    public static final SignalFailure zzu = new SignalFailure();
    // no handler at the address
    public static final SignalFailure zzb = new SignalFailure();
    // the handler is not a function
    public static final SignalFailure zzc = new SignalFailure();
    // the handler threw
    public static final SignalFailure zzv = new SignalFailure();
    // the pending failure that ends the unwinding
    public static final SignalFailure zzw = new SignalFailure();
}
