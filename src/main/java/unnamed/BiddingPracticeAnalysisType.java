/*
 * NONE shows no analysis, and PAR_CONTRACT shows the board's par contract.
 */
package unnamed;

/**
 * What bidding practice shows after each board.
 */
public enum BiddingPracticeAnalysisType {
    NONE,
    PAR_CONTRACT;
}
