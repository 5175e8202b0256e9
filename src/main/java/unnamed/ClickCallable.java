package unnamed;

/**
 * A mediation adapter's click call; the holder is only given it.
 */
public final class ClickCallable {
}
