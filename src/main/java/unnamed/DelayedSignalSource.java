package unnamed;

// A signal source read after a delay.
public class DelayedSignalSource implements SignalSource {
}
