package unnamed;

/**
 * The companion object of Suit2.
 */
public final class Suit2Companion {
}
