/*
 * The five effects that can be passed to SoundManager.play.
 */
package unnamed;

/**
 * The table's sound effects.
 */
public enum SoundEffect {
    SHUFFLE_SOUND,
    PASS_CARDS_SOUND,
    PLAY_CARD_SOUND,
    TAKE_TRICK_SOUND,
    WIN_SOUND;
}
