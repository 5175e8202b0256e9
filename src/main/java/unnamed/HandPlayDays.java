/*
 * Two longs read from the hand-play-days analytics file, with a zero record for when there is no
 * file.
 */
package unnamed;

/**
 * The analytics record of the days on which hands were played, as stored in the
 * "analytics_hand_play_days" file: two longs, first and second. A missing file gives zeros.
 */
public final class HandPlayDays {
    public final long first;
    public final long second;

    public HandPlayDays(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public HandPlayDays() {
        this(0L, 0L);
    }
}
