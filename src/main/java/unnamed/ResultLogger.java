package unnamed;

// The ads SDK's signal result logger, as the signal collector is handed it; nothing is called on it here.
public interface ResultLogger {
}
