/*
 * An enum with a single value, DO_NOT_SHOW.
 */
package unnamed;

/**
 * Whether scores are shown during rubber bidding ("showScoresDuringRubberBiddingType").
 */
public enum ParDisplayType {
    DO_NOT_SHOW;
}
