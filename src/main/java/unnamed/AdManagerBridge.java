package unnamed;

// The ads SDK's ad manager as a creative's web view sees it.
public final class AdManagerBridge {
}
