/*
 * Mutable view slots for one ranks row, filled either all at once by the full constructor or field
 * by field after the empty one.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

// The views of one matchpoint board ranks row (text4, the result count, only in the contract ranks list).
public final class MatchpointRowViews {
    public View root;
    public ColoredOutlinedSuitTextView contractSection;
    public TextView text0;
    public ColoredOutlinedSuitTextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;

    /**
     * Leaves every slot null; the caller assigns the views before the row is used.
     */
    public MatchpointRowViews() {
    }

    /**
     * Sets every slot except text4, which stays null after this constructor and must be assigned
     * separately wherever a result count is shown.
     */
    public MatchpointRowViews(LinearLayout root, ColoredOutlinedSuitTextView contractSection, TextView text0,
                              ColoredOutlinedSuitTextView text1, TextView text2, TextView text3, byte kind) {
        this.root = root;
        this.contractSection = contractSection;
        this.text0 = text0;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }
}
