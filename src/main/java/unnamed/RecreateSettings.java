/*
 * A value object compared on all three fields, so a saved copy can be checked against the current
 * settings with equals.
 */
package unnamed;

/**
 * The settings the play screen is built for: a change of any of them while the screen was
 * paused rebuilds the activity.
 */
public final class RecreateSettings {
    public final int myPlayerIndex;
    public final ThemeColor tableStyle;
    public final boolean analyzeBidShown;

    public RecreateSettings(int myPlayerIndex, ThemeColor tableStyle, boolean analyzeBidShown) {
        this.myPlayerIndex = myPlayerIndex;
        this.tableStyle = tableStyle;
        this.analyzeBidShown = analyzeBidShown;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof RecreateSettings)) {
            return false;
        }
        RecreateSettings settings = (RecreateSettings) other;
        return myPlayerIndex == settings.myPlayerIndex && tableStyle == settings.tableStyle
                && analyzeBidShown == settings.analyzeBidShown;
    }

    @Override
    public int hashCode() {
        // Example: index 2, null style and shown true give (2*31+0)*31+1 = 1923. Equal settings
        // always hash alike, since both methods use the same three fields.
        return (myPlayerIndex * 31 + (tableStyle == null ? 0 : tableStyle.hashCode())) * 31
                + (analyzeBidShown ? 1 : 0);
    }
}
