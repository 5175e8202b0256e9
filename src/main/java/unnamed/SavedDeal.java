package unnamed;

/**
 * A row of the saved-deal table: the board number, the deal's text, a description, when it was
 * saved, and whether it is kept when old deals are cleared.
 */
public final class SavedDeal {
    public long id;
    public final int boardNumber;
    public final long timestamp;
    public final String contents;
    public final String description;
    public boolean save;

    public SavedDeal(int boardNumber, long timestamp, String contents, String description) {
        this.boardNumber = boardNumber;
        this.timestamp = timestamp;
        this.contents = contents;
        this.description = description;
    }
}
