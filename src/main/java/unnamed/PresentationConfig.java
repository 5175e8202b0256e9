package unnamed;

// How an ad asks to be presented.
public final class PresentationConfig {
}
