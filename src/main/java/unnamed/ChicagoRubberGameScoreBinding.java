/*
 * Holds the inflated layout's root and six child views as final fields, so the score screen reads
 * them without looking them up again. These are the above-the-line and total points for two
 * scoring columns (suffixes 0 and 1), the table of rounds below the line, and the OK button.
 */
package unnamed;

import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of chicago_rubber_game_score.xml: its root and the views the screen reads, in the order
 * ChicagoRubberScoreFragment passes them.
 */
public final class ChicagoRubberGameScoreBinding {
    public final ConstraintLayout root;
    public final TextView aboveTheLinePoints0;
    public final TextView aboveTheLinePoints1;
    public final TableLayout belowTheLineRounds;
    public final Button okButton;
    public final TextView totalPoints0;
    public final TextView totalPoints1;

    public ChicagoRubberGameScoreBinding(ConstraintLayout root, TextView aboveTheLinePoints0, TextView aboveTheLinePoints1, TableLayout belowTheLineRounds, Button okButton, TextView totalPoints0, TextView totalPoints1) {
        this.root = root;
        this.aboveTheLinePoints0 = aboveTheLinePoints0;
        this.aboveTheLinePoints1 = aboveTheLinePoints1;
        this.belowTheLineRounds = belowTheLineRounds;
        this.okButton = okButton;
        this.totalPoints0 = totalPoints0;
        this.totalPoints1 = totalPoints1;
    }
}
