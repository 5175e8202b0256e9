/*
 * Takes the card counter layout's views as constructor arguments, in the string order of their ID
 * names, and sorts them into numeric lists: 52 suited-card cells, 13 rank titles, and the joker
 * row with its two cells. Callers index cardCounterTextViews and rankTitleTextViews directly, so
 * their order is the contract. Nothing is checked here; the lists only hold the references passed
 * in.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * The views of CardCounterView's layout, taken in the order of their IDs' names (c0, c1, c10, ...).
 * Cells c0 to c51 count the suited cards at suit index * 13 + rank index; c52 and c53 count the
 * jokers; rank0 to rank12 title the rank columns.
 */
public final class CardCounterBinding {
    /**
     * Indexed by suit * 13 + rank, e.g. suit index 2 and rank index 5 give c31. This is not the
     * 28-per-suit slot that Card.protoDeck uses.
     */
    public final List<TextView> cardCounterTextViews;
    /**
     * Indexed by rank index, so rankTitleTextViews.get(12) is rank12.
     */
    public final List<TextView> rankTitleTextViews;
    public final LinearLayout jokerRow;
    /**
     * These are c52 and c53. They are kept out of cardCounterTextViews, which therefore holds
     * exactly 52 cells.
     */
    public final TextView primaryJokerTextView;
    public final TextView secondaryJokerTextView;

    /**
     * The parameters follow the string order of the IDs, where c10 to c19 come between c1 and c2.
     * A swapped argument puts a count in the wrong cell without any error.
     */
    public CardCounterBinding(TextView cardCounterTextViewC0,
            TextView cardCounterTextViewC1,
            TextView cardCounterTextViewC10,
            TextView cardCounterTextViewC11,
            TextView cardCounterTextViewC12,
            TextView cardCounterTextViewC13,
            TextView cardCounterTextViewC14,
            TextView cardCounterTextViewC15,
            TextView cardCounterTextViewC16,
            TextView cardCounterTextViewC17,
            TextView cardCounterTextViewC18,
            TextView cardCounterTextViewC19,
            TextView cardCounterTextViewC2,
            TextView cardCounterTextViewC20,
            TextView cardCounterTextViewC21,
            TextView cardCounterTextViewC22,
            TextView cardCounterTextViewC23,
            TextView cardCounterTextViewC24,
            TextView cardCounterTextViewC25,
            TextView cardCounterTextViewC26,
            TextView cardCounterTextViewC27,
            TextView cardCounterTextViewC28,
            TextView cardCounterTextViewC29,
            TextView cardCounterTextViewC3,
            TextView cardCounterTextViewC30,
            TextView cardCounterTextViewC31,
            TextView cardCounterTextViewC32,
            TextView cardCounterTextViewC33,
            TextView cardCounterTextViewC34,
            TextView cardCounterTextViewC35,
            TextView cardCounterTextViewC36,
            TextView cardCounterTextViewC37,
            TextView cardCounterTextViewC38,
            TextView cardCounterTextViewC39,
            TextView cardCounterTextViewC4,
            TextView cardCounterTextViewC40,
            TextView cardCounterTextViewC41,
            TextView cardCounterTextViewC42,
            TextView cardCounterTextViewC43,
            TextView cardCounterTextViewC44,
            TextView cardCounterTextViewC45,
            TextView cardCounterTextViewC46,
            TextView cardCounterTextViewC47,
            TextView cardCounterTextViewC48,
            TextView cardCounterTextViewC49,
            TextView cardCounterTextViewC5,
            TextView cardCounterTextViewC50,
            TextView cardCounterTextViewC51,
            TextView cardCounterTextViewC52,
            TextView cardCounterTextViewC53,
            TextView cardCounterTextViewC6,
            TextView cardCounterTextViewC7,
            TextView cardCounterTextViewC8,
            TextView cardCounterTextViewC9,
            LinearLayout cardCounterTextViewJokerRow,
            TextView cardCounterTextViewRank0,
            TextView cardCounterTextViewRank1,
            TextView cardCounterTextViewRank10,
            TextView cardCounterTextViewRank11,
            TextView cardCounterTextViewRank12,
            TextView cardCounterTextViewRank2,
            TextView cardCounterTextViewRank3,
            TextView cardCounterTextViewRank4,
            TextView cardCounterTextViewRank5,
            TextView cardCounterTextViewRank6,
            TextView cardCounterTextViewRank7,
            TextView cardCounterTextViewRank8,
            TextView cardCounterTextViewRank9) {
        // Rebuilt in numeric order: argument three (c10) lands at index 10, and argument thirteen
        // (c2) lands at index 2. Arrays.asList gives a fixed-size list, so set works but add and
        // remove throw.
        this.cardCounterTextViews = Arrays.asList(cardCounterTextViewC0, cardCounterTextViewC1, cardCounterTextViewC2, cardCounterTextViewC3, cardCounterTextViewC4, cardCounterTextViewC5, cardCounterTextViewC6, cardCounterTextViewC7, cardCounterTextViewC8, cardCounterTextViewC9, cardCounterTextViewC10, cardCounterTextViewC11, cardCounterTextViewC12, cardCounterTextViewC13, cardCounterTextViewC14, cardCounterTextViewC15, cardCounterTextViewC16, cardCounterTextViewC17, cardCounterTextViewC18, cardCounterTextViewC19, cardCounterTextViewC20, cardCounterTextViewC21, cardCounterTextViewC22, cardCounterTextViewC23, cardCounterTextViewC24, cardCounterTextViewC25, cardCounterTextViewC26, cardCounterTextViewC27, cardCounterTextViewC28, cardCounterTextViewC29, cardCounterTextViewC30, cardCounterTextViewC31, cardCounterTextViewC32, cardCounterTextViewC33, cardCounterTextViewC34, cardCounterTextViewC35, cardCounterTextViewC36, cardCounterTextViewC37, cardCounterTextViewC38, cardCounterTextViewC39, cardCounterTextViewC40, cardCounterTextViewC41, cardCounterTextViewC42, cardCounterTextViewC43, cardCounterTextViewC44, cardCounterTextViewC45, cardCounterTextViewC46, cardCounterTextViewC47, cardCounterTextViewC48, cardCounterTextViewC49, cardCounterTextViewC50, cardCounterTextViewC51);
        // Reordered the same way: rank10 to rank12 come third to fifth among the rank arguments
        // but land at indices 10 to 12.
        this.rankTitleTextViews = Arrays.asList(cardCounterTextViewRank0, cardCounterTextViewRank1, cardCounterTextViewRank2, cardCounterTextViewRank3, cardCounterTextViewRank4, cardCounterTextViewRank5, cardCounterTextViewRank6, cardCounterTextViewRank7, cardCounterTextViewRank8, cardCounterTextViewRank9, cardCounterTextViewRank10, cardCounterTextViewRank11, cardCounterTextViewRank12);
        this.jokerRow = cardCounterTextViewJokerRow;
        this.primaryJokerTextView = cardCounterTextViewC52;
        this.secondaryJokerTextView = cardCounterTextViewC53;
    }
}
