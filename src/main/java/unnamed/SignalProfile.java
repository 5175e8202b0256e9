package unnamed;

// The profile a profile signal is built from (its members are not read here).
public final class SignalProfile {
}
