package unnamed;

// The content of a shown ad whose trackers are being cleaned up.
public final class AdContent {
}
