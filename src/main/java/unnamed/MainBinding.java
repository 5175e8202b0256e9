/*
 * Looks up the main screen's views from the inflated root by id once, in the constructor, and
 * keeps them in final fields for the screen to use.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.layout.ColoredOutlinedSuitTextView;

/**
 * The views of the main screen's layout (main_activity).
 */
public final class MainBinding {
    public final View root;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView gameTypeLabel;
    public final Spinner gameTypeSpinner;
    public final ColoredOutlinedSuitTextView rulesText;
    public final Spinner computerLevelSpinner;
    public final Button playButton;
    public final Space resumeSpace;
    public final Button resumeButton;
    public final TextView optionsLink;

    /**
     * findViewById returns null for an id absent from the inflated layout, so any field can be
     * null if the layout lacks that view.
     */
    public MainBinding(View root) {
        this.root = root;
        this.leftIcon = root.findViewById(R.id.main_left_icon);
        this.rightIcon = root.findViewById(R.id.main_right_icon);
        this.gameTypeLabel = root.findViewById(R.id.main_game_type_label);
        this.gameTypeSpinner = root.findViewById(R.id.main_game_type_spinner);
        // The generic return type is inferred from each field, so a view of another class under
        // this id would fail here with a ClassCastException.
        this.rulesText = root.findViewById(R.id.main_rules_text);
        this.computerLevelSpinner = root.findViewById(R.id.main_computer_level_spinner);
        this.playButton = root.findViewById(R.id.main_play_button);
        // The resume space and button are only looked up; nothing in this class sets their
        // visibility.
        this.resumeSpace = root.findViewById(R.id.main_resume_space);
        this.resumeButton = root.findViewById(R.id.main_resume_button);
        this.optionsLink = root.findViewById(R.id.main_options_link);
    }
}
