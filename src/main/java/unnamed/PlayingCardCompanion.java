package unnamed;

/**
 * PlayingCard's Kotlin companion object; its callers use none of its members.
 */
public final class PlayingCardCompanion {
}
