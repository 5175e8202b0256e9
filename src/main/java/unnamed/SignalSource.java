package unnamed;

// A source of one of the ads SDK's request signals.
public interface SignalSource {
}
