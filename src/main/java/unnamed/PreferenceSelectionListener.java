/*
 * Shared spinner selection listener whose kind picks the target's type and action: kind 0 syncs a
 * DropDownPreference value, kind 1 reshows a popup list's selection, and any other kind writes one
 * computer level for every seat into preferences.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.preference.DropDownPreference;
import androidx.preference.ListPreference;

import java.util.ArrayList;

public final class PreferenceSelectionListener implements AdapterView.OnItemSelectedListener {
	public final byte kind;
	public final Object target;

	public PreferenceSelectionListener(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	private final void onSelectionA(AdapterView parent) {
		return;
	}

	private final void onSelectionB(AdapterView parent) {
	}

	private final void onSelectionC(AdapterView parent) {
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int position, long id) {
		final byte selectionKind = kind;
		Object target = this.target;
		switch (selectionKind) {
			case 0:
				ListPreference preference = (DropDownPreference) target;
				// Negative positions are ignored; otherwise the entry value at that index is
				// written only when it differs from the current value.
				if (position >= 0) {
					String value = preference.getEntryValues()[position].toString();
					if (!value.equals(preference.getValue())) {
						preference.setValue(value);
					}
				}
				break;
			case 1:
				// -1 is AdapterView.INVALID_POSITION, meaning no item; a null dropDownList is also
				// skipped.
				if (position != -1) {
					DropDownList popup = ((ListPopup) target).dropDownList;
					if (popup != null) {
						popup.setListSelectionHidden(false);
					}
				}
				break;
			default:
				AppFlags flags = AppFlags.INSTANCE;
				AppPreferences prefs = Lists.getPreferences();
				ArrayList items = ((PositionIndexMapper) target).positionIndexToComputerLevelList;
				// The list must be filled before a selection arrives, otherwise an
				// uninitialized-property error is thrown.
				if (items == null) {
					StringUtil.throwUninitialized("positionIndexToComputerLevelList");
					throw null;
				}
				String level = (String) items.get(position);
				String value = level;
				value.getClass();
				// The chosen level is applied to every seat and stored comma-separated
				int seatCount = prefs.getMaximumPlayerSeats();
				ArrayList list = new ArrayList(seatCount);
				int index = 0;
				while (index < seatCount) {
					list.add(value);
					++index;
				}
				// With four seats and level "2" the stored string is "2,2,2,2".
				String str = CollectionUtils.joinToString(list, ",", null, null, null, 62);
				PreferenceWriter.putString(prefs.preferences, "computerLevelsType", str);
				break;

		}
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
		// No kind reacts when the selection is cleared.
		switch (kind) {

		}
	}


}
