/*
 * A plain immutable holder whose constructor computes nothing. Callers must supply position,
 * count, percent and board count already consistent with one another.
 */
package unnamed;

// The player's place in a daily matchpoint session: position among count players and percentage.
public final class RankResult {
    public final int position;
    public final int count;
    public final double percent;
    public final int boardCount;

    public RankResult(int position, int count, double percent, int boardCount) {
        this.position = position;
        this.count = count;
        this.percent = percent;
        this.boardCount = boardCount;
    }
}
