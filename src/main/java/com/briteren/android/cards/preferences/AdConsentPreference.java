/*
 * Settings entry that opens the ad consent form when tapped; its constructors only pass their
 * arguments on to the preference base class.
 */
package com.briteren.android.cards.preferences;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import ads.ConsentForm;

public class AdConsentPreference extends Preference {
  public AdConsentPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public AdConsentPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdConsentPreference(Context context) {
    super(context);
  }

  @Override
  public final void onClick() {
    // The context must be an Activity, or the cast throws.
    new ConsentForm((Activity) getContext()).show();
  }
}
