/*
 * Preference dialog that loads colon-separated player names into one text field per seat and
 * writes them back on confirm. onBindDialogView fills the first maximum_player_seats fields from
 * the saved text or matching defaults and keeps the view in rootView, which onDialogClosed later
 * reads, so binding must run first.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.preference.DialogPreference;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.briteren.android.bridge.R;
import com.briteren.android.cards.preferences.PlayerNamesDialogPreference;

import java.util.List;

/**
 * A preference dialog for editing the names of the players.
 */
public final class PlayerNamesDialogFragment extends PreferenceDialogFragmentCompat {
    public View rootView;
    /**
     * Fixed order north, east, south, west, north-west, north-east; taking the first
     * maximum_player_seats entries selects which fields are active.
     */
    public static final List PLAYER_NAME_EDIT_IDS = Lists.listOf(new Integer[]{Integer.valueOf(R.id.player_names_dialog_preference_north_edit_text), Integer.valueOf(R.id.player_names_dialog_preference_east_edit_text), Integer.valueOf(R.id.player_names_dialog_preference_south_edit_text), Integer.valueOf(R.id.player_names_dialog_preference_west_edit_text), Integer.valueOf(R.id.player_names_dialog_preference_north_west_edit_text), Integer.valueOf(R.id.player_names_dialog_preference_north_east_edit_text)});

    @Override
    public final boolean needInputMethod() {
        // Asks the androidx dialog to show the soft keyboard when it opens.
        return true;
    }

    @Override
    public final void onBindDialogView(View view) {
        super.onBindDialogView(view);
        rootView = view;
        View north_west_row = view.findViewById(R.id.player_names_dialog_preference_north_west_row);
        // North-west appears from five seats up, north-east only at exactly six; with five seats
        // the first is visible and the second gone.
        north_west_row.setVisibility(getResources().getInteger(R.integer.maximum_player_seats) >= 5 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.player_names_dialog_preference_north_east_row).setVisibility(getResources().getInteger(R.integer.maximum_player_seats) == 6 ? View.VISIBLE : View.GONE);
        DialogPreference preference = getPreference();
        String savedNames = ((PlayerNamesDialogPreference) preference).text;
        List names = null;
        if (savedNames != null) {
            names = StringUtils.split(savedNames, new String[]{":"});
        }
        if (names == null) {
            names = EmptyLists.INSTANCE;
        }
        String string = getString(R.string.preference_player_names_default);
        // Defaults are the split default string followed by the north-west and north-east
        // defaults, read by the same position as each field.
        List defaults = CollectionUtils.plus(StringUtils.split(string, new String[]{":"}), Lists.listOf(new String[]{getString(R.string.preference_player_name_north_west_default), getString(R.string.preference_player_name_north_east_default)}));
        int index = 0;
        for (Object idObject : CollectionUtils.take(getResources().getInteger(R.integer.maximum_player_seats), PLAYER_NAME_EDIT_IDS)) {
            int nextIndex = index + 1;
            // A negative index can only come from int overflow, which is rejected.
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            int position = index;
            index = nextIndex;
            int viewId = ((Number) idObject).intValue();
            View root = rootView;
            if (root == null) {
                StringUtil.throwUninitializedPropertyAccess("view");
                throw null;
            }
            TextView textView = (TextView) root.findViewById(viewId);
            // getOrNull yields null past the end of the saved list; with saved text A:B and four
            // seats the fields get A, B, then the defaults at positions 2 and 3.
            CharSequence name = (String) CollectionUtils.getOrNull(position, names);
            if (name == null) {
                name = (CharSequence) defaults.get(position);
            }
            textView.setText(name);
        }
    }

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            List editTextIds = CollectionUtils.take(getResources().getInteger(R.integer.maximum_player_seats), PLAYER_NAME_EDIT_IDS);
            String savedPlayerNames = CollectionUtils.joinToString(editTextIds, ":",
                    (String) null, (String) null,
                    viewId -> ((TextView) rootView.findViewById((Integer) viewId)).getText().toString(), 30);

            DialogPreference preference = getPreference();
            PlayerNamesDialogPreference playerPref = (PlayerNamesDialogPreference) preference;
            // Only a positive result stores the joined text; cancelling leaves the preference
            // unchanged.
            playerPref.setText(savedPlayerNames);
        }

    }
}
