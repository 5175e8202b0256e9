/*
 * Subclasses get the raw DialogInterface code and decide for themselves what each button does.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment told which of its buttons was clicked (DialogInterface's codes: -1 is the
 * positive button), as ClickListener kind 7 does for its own button.
 */
public abstract class ButtonDialogFragment extends DialogFragment {
    public abstract void onDialogButtonClick(int which);
}
