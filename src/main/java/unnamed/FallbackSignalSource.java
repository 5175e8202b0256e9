package unnamed;

// The signal source used in place of one whose id is listed as replaced; it gives no signals.
public class FallbackSignalSource implements SignalSource {
}
