/*
 * Preference dialog that edits four hand descriptions, stored together as one semicolon-separated
 * string. onBindDialogView keeps the bound view and fills the four text fields from the persisted
 * string, or from a placeholder per hand when nothing is stored. Every field is reached by its
 * index through HAND_LAYOUT_IDS, which requires view to be set first. onStart replaces the
 * positive button's click handling with DialogButtonListener. When the dialog closes with a
 * positive result, the four field texts are joined with ';' and persisted. validateAll tokenizes
 * and parses each field and flags the ones that fail.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.DialogPreference;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.briteren.android.bridge.R;
import com.briteren.android.bridge.preferences.CustomHandAttributesPreference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CustomHandPreferenceDialog extends PreferenceDialogFragmentCompat {
    /**
     * Index order 0..3 is also the order of hands in the persisted string; readHandText,
     * fillFields and setFieldError all index this array.
     */
    public static final int[] HAND_LAYOUT_IDS = {R.id.north_hand_text_input_layout, R.id.east_hand_text_input_layout, R.id.south_hand_text_input_layout, R.id.west_hand_text_input_layout};
    /**
     * Set in onBindDialogView; reading, filling or flagging a field before then ends in an
     * exception.
     */
    public View view;

    @Override
    public final void onStart() {
        super.onStart();
        AlertDialog alertDialog = (AlertDialog) getDialog();
        if (alertDialog != null) {
            // Done in onStart because the AlertDialog's buttons exist only once it is shown;
            // replacing the listener takes over the default click handling, which would otherwise
            // simply dismiss the dialog.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogButtonListener(this, alertDialog, (byte) 0));
        }
    }

    @Override
    public final void onBindDialogView(View view) {
        super.onBindDialogView(view);
        this.view = view;
        DialogPreference preference = getPreference();
        // The default gives each of the four hands the same placeholder, separated by ';', so
        // fillFields always finds four pieces.
        String hands = ((CustomHandAttributesPreference) preference).getPersistedString("x xxxx;x xxxx;x xxxx;x xxxx");
        fillFields(hands);
        view.findViewById(R.id.custom_hand_characteristics_reset).setOnClickListener(new ClickListener(this, (byte) 9));
    }

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            DialogPreference preference = getPreference();
            CustomHandAttributesPreference customHandAttributesPreference = (CustomHandAttributesPreference) preference;
            // Joins the texts of the fields over the range 0..3 with ';', the same shape that
            // fillFields splits.
            customHandAttributesPreference.persistString(CollectionUtils.joinToString(new IntRange(0, 3), ";", null, null, index -> readHandText(((Number) index).intValue()), 30));
            // Notifying the change lets the preference's UI pick up the new persisted value.
            customHandAttributesPreference.notifyChanged();
        }
    }

    public final String readHandText(int i) {
        View view = this.view;
        if (view == null) {
            // If throwUninitialized returns, throw null still ends the method with an exception.
            StringUtil.throwUninitialized("view");
            throw null;
        }
        EditText editText = ((TextInputLayout) view.findViewById(HAND_LAYOUT_IDS[i])).getEditText();
        return editText.getText().toString();
    }

    public final void fillFields(String hands) {
        // Each ';'-separated piece goes into the field at its position; pieces beyond the fourth
        // are ignored and missing pieces leave their field untouched, so "a;b" fills only the
        // first two fields.
        Iterator iterator = StringSplitter.split(hands, new String[]{";"}).iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = i + 1;
            // The counter starts at 0 and only rises, so the negative branch is reached only if it
            // overflows.
            if (i >= 0) {
                String hand = (String) item;
                if (i < 4) {
                    View view = this.view;
                    if (view == null) {
                        StringUtil.throwUninitialized("view");
                        throw null;
                    }
                    ((TextInputLayout) view.findViewById(HAND_LAYOUT_IDS[i])).getEditText().setText(hand);
                }
                i = next;
            } else {
                Lists.throwIndexOverflow();
                throw null;
            }
        }
    }

    public final void setFieldError(int i, boolean hasError) {
        View view = this.view;
        if (view == null) {
            StringUtil.throwUninitialized("view");
            throw null;
        }
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(HAND_LAYOUT_IDS[i]);
        // Enabling shows the localized entry-error text, and disabling clears it by setting a null
        // error.
        textInputLayout.setErrorEnabled(hasError);
        String error = null;
        if (hasError) {
            error = getString(R.string.custom_hand_characteristics_entry_error);
        }
        textInputLayout.setError(error);
        textInputLayout.getEditText().bringToFront();
    }

    public final boolean validateAll() {
        boolean valid = true;
        // Every field is checked even after one fails, so all invalid fields are marked at once.
        // Any exception thrown while tokenizing or parsing marks that field invalid.
        for (int i = 0; i < 4; i++) {
            String handText = readHandText(i);
            try {
                CharSequence charSequence = StringSplitter.trim(handText).toString();
                // Splits the trimmed text on runs of spaces or tabs; the empty pieces this can
                // leave are filtered out below.
                Pattern compile = Pattern.compile("[\\s\\t]+");
                StringSplitter.requireNonNegativeLimit(0);
                Matcher matcher = compile.matcher(charSequence);
                Iterable parts;
                // With no separator, the whole text is a single part.
                if (!matcher.find()) {
                    parts = Lists.listOf(charSequence.toString());
                } else {
                    ArrayList splitParts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        splitParts.add(charSequence.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    splitParts.add(charSequence.subSequence(start, charSequence.length()).toString());
                    parts = splitParts;
                }
                ArrayList arrayList = new ArrayList();
                for (Object obj : parts) {
                    if (((String) obj).length() > 0) {
                        arrayList.add(obj);
                    }
                }
                // An empty or all-blank field yields no tokens and passes validation.
                if (arrayList.size() == 0) {
                } else {
                    // The first token, minus one trailing h, l or s, must parse as a hand value,
                    // and a second token must build a GlobPatternSet; only whether they throw
                    // matters. For "12h x", "12" is parsed and "x" builds the set, while a lone
                    // "12h" throws at get(1) and is flagged.
                    String str = (String) arrayList.get(0);
                    String substring = str.substring(str.length() - 1);
                    if (substring.equals("h") || substring.equals("l") || substring.equals("s")) {
                        str = str.substring(0, str.length() - 1);
                    }
                    HandValueParser.parse(str);
                    new GlobPatternSet((String) arrayList.get(1));
                }
                setFieldError(i, false);
            } catch (Exception e) {
                setFieldError(i, true);
                valid = false;
            }
        }
        return valid;
    }
}
