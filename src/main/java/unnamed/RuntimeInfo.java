package unnamed;

// Runtime facts the ads SDK's network and filter signals are handed; none are read here.
public final class RuntimeInfo {
}
