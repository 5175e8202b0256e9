/*
 * Two choices for how the analysis view is turned.
 */
package unnamed;

/**
 * Orientation of the double-dummy analysis ("doubleDummyAnalysisOrientation").
 */
public enum MatchType {
    MATCH_PLAY,
    MY_SEAT_AT_BOTTOM;
}
