/*
 * Routes a click to one of several targets, picked by the type byte given at construction. As a
 * view listener, type 0 selects the stored position in a SelectableList. Types 1 and 2 store the
 * position as the chosen entry of a preference dialog fragment, run that fragment's
 * positive-button handling and dismiss its dialog. Any other type launches the game entry at that
 * position from a GameItemHolder's list. As a dialog listener it only dismisses the dialog,
 * whatever the type.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import java.util.List;

public final class ClickHandler implements View.OnClickListener, DialogInterface.OnClickListener {
    public final byte type;
    public final int position;
    public final Object target;

    /**
     * The target must match the type: SelectableList for 0, ColorPreferenceFragment for 1,
     * BackgroundPreferenceFragment for 2, and GameItemHolder otherwise. A mismatch fails with
     * ClassCastException in onClick(View).
     */
    public ClickHandler(Object obj, int i, byte b) {
        this.type = b;
        this.target = obj;
        this.position = i;
    }

    // A dialog button with no target: kind 1 is the sign-in offer's "No", which only closes it.
    public ClickHandler(byte b) {
        this(null, 0, b);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.type;
        if (b == 0) {
            ((SelectableList) this.target).select(this.position);
            return;
        }
        if (b == 1) {
            ColorPreferenceFragment colorPreferenceFragment = (ColorPreferenceFragment) this.target;
            colorPreferenceFragment.clickedEntryIndex = this.position;
            // The getClass() calls on the dialog act only as null checks, so a missing dialog
            // throws NullPointerException before the positive-button handling runs.
            colorPreferenceFragment.getDialog().getClass();
            colorPreferenceFragment.onClick(colorPreferenceFragment.getDialog(), DialogInterface.BUTTON_POSITIVE);
            colorPreferenceFragment.getDialog().getClass();
            colorPreferenceFragment.getDialog().dismiss();
            return;
        }
        if (b == 2) {
            BackgroundPreferenceFragment backgroundPreferenceFragment = (BackgroundPreferenceFragment) this.target;
            backgroundPreferenceFragment.selectedIndex = this.position;
            backgroundPreferenceFragment.getDialog().getClass();
            // closes as if OK were pressed
            backgroundPreferenceFragment.onClick(backgroundPreferenceFragment.getDialog(), DialogInterface.BUTTON_POSITIVE);
            backgroundPreferenceFragment.getDialog().dismiss();
            return;
        }
        // Any type other than 0, 1 or 2 falls through to here.
        GameItemHolder holder = (GameItemHolder) this.target;
        ValuePair pair = holder.data;
        GameListFragment fragment = (GameListFragment) pair.first;
        List list = (List) pair.second;
        // The level is read from the fragment's levelIndex value and the game config from its
        // gameConfig value. The entry is picked from the holder's list by position.
        GameLauncher.launch(fragment.requireHostContext(), ((Number) fragment.levelIndex.getValue()).intValue(), (BridgeGameConfig) fragment.gameConfig.getValue(), (GameEntry) list.get(this.position), 1);
    }
}
