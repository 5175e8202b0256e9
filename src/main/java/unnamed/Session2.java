package unnamed;

// An ads service session.
public final class Session2 {
}
