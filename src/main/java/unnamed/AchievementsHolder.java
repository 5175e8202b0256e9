/*
 * Pairs a context with two client references, which every holder creates fresh, and an enabled
 * flag.
 */
package unnamed;

import android.content.Context;

// The game's Play Games clients (achievements, leaderboards), used only while Play Games is enabled.
public final class AchievementsHolder {
    public final Context context;
    public final AchievementsRef taskSource = new AchievementsRef();
    public final LeaderboardsRef eventSink = new LeaderboardsRef();
    /**
     * Set once in the constructor and read through isEnabled; both clients exist even when it is
     * false.
     */
    private final boolean enabled;

    public AchievementsHolder(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
