package unnamed;

// The ads SDK's client monitor that ClientWrapper2 wraps.
public final class ClientFactory2 {
}
