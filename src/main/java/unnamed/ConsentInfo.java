package unnamed;

// The user's consent a creative's web view is set up with.
public final class ConsentInfo {
}
