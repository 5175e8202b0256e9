/*
 * play only records its argument in lastEffect and produces no audio, so each call overwrites the
 * one before.
 */
package unnamed;

/**
 * Plays the table's sound effects. The first commit has no sound files, so nothing is heard: the
 * manager keeps the last effect asked for.
 */
public final class SoundManager {
    public SoundEffect lastEffect;

    public final void play(SoundEffect effect) {
        lastEffect = effect;
    }
}
