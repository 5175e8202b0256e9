/*
 * Dialog preference holding one string value of four ';'-separated parts. It falls back to a
 * built-in pattern when the XML gives no default. A PreferenceSummaryProvider supplies its
 * summary.
 */
package com.briteren.android.bridge.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import unnamed.PreferenceSummaryProvider;

public final class CustomHandAttributesPreference extends DialogPreference {

    public CustomHandAttributesPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setSummaryProvider(new PreferenceSummaryProvider(this, (byte) 20));
    }

    @Override
    public final Object onGetDefaultValue(final TypedArray a, final int index) {
        final String value = a.getString(index);
        // The same fallback string is used in onSetInitialValue, so both paths start from the same
        // value.
        return (value != null) ? value : "x xxxx;x xxxx;x xxxx;x xxxx";
    }

    @Override
    public final void onSetInitialValue(final Object defaultValue) {
        // An already-persisted value takes priority over the default, and the default is written
        // only when nothing is stored. notifyChanged then refreshes the displayed summary.
        persistString(getPersistedString((defaultValue != null) ? (String) defaultValue : "x xxxx;x xxxx;x xxxx;x xxxx"));
        notifyChanged();
    }

    // Made public for CustomHandPreferenceDialog, which reads and writes the value from its own
    // package.
    @Override
    public final String getPersistedString(final String defaultReturnValue) {
        return super.getPersistedString(defaultReturnValue);
    }

    @Override
    public final boolean persistString(final String value) {
        return super.persistString(value);
    }

    @Override
    public final void notifyChanged() {
        super.notifyChanged();
    }

}
