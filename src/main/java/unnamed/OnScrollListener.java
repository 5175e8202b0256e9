/*
 * Callback pair for a scroll reaching its limit and for ongoing scroll progress.
 */
package unnamed;

public interface OnScrollListener {

    void onScrollLimit(int itemHeight, int scrollOffset, int needSnap, boolean isVertical);

    void onScrollProgress(int value, int max, int itemHeight, int scrollOffset);
}
