package unnamed;

// An ad server's response a creative is shown from.
public final class AdResponse {
}
