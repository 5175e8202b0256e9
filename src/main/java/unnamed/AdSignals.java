package unnamed;

// The device signals an app open loader keeps for its requests; none are collected here.
public final class AdSignals {
}
