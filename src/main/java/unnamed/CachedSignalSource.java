package unnamed;

// A signal source whose value is kept once read.
public class CachedSignalSource implements SignalSource {
}
