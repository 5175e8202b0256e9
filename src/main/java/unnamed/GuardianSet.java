package unnamed;

// The key an ads request's quota queue is kept under.
public final class GuardianSet {
}
