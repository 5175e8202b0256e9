/*
 * Shows a settings screen: it inflates the shared toolbar layout, installs its toolbar, then puts
 * a preference fragment built from the development preferences XML into the content container.
 */
package com.briteren.android.cards;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.briteren.android.bridge.R;

import unnamed.PreferenceBaseFragment;
import unnamed.FilesContext;

public final class DevelopmentSettingsActivity extends FilesContext {

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.common_toolbar_activity);
		setToolbar((Toolbar) findViewById(R.id.my_toolbar));
		// Replace swaps out any fragment the container already holds, such as one restored after
		// recreation, so only one settings fragment is shown.
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(R.id.content_container, new MySettingsFragment(), null);
		transaction.commit();
	}

	public static final class MySettingsFragment extends PreferenceBaseFragment {

		@Override
		public final void onCreatePreferences(String rootKey) {
			setPreferencesFromResource(R.xml.development_preferences, rootKey);
		}
	}
}
