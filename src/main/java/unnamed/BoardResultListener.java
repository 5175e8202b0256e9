package unnamed;

// Told a board's result once it is loaded.
public interface BoardResultListener {
    void onBoardResult(BoardResult result);
}
