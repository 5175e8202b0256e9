package com.briteren.android.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import com.briteren.android.bridge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The help page, a tip and its "don't show again", and the development settings screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallScreensTest {

    @Test
    public void helpPageIsFilledInAndOpensAtItsSection() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)
                .putExtra("HTML_RESOURCE_ID", R.raw.help).putExtra("HTML_SECTION", "biddingConventions");
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(R.id.content_container)).getChildAt(0);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();

        assertEquals("file:///android_asset/#biddingConventions", page.baseUrl);
        assertTrue(page.data.contains("data-help-context=\"app\""));
        assertTrue(page.data.contains("<h1>" + activity.getString(R.string.app_name) + "</h1>"));
        assertTrue(page.data.contains("id=\"biddingConventions\""));
        assertFalse(page.data.contains("$AppName") || page.data.contains("$AppVersion") || page.data.contains("$Encoded"));
    }

    @Test
    public void tipDismissedWithDontShowAgainStaysHidden() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TipPromptActivity.showIfNeeded(host, "Test", R.string.tip_dialog_dont_show_again, R.string.app_name);
        Intent tip = shadowOf(host).getNextStartedActivity();
        assertEquals(TipPromptActivity.class.getName(), tip.getComponent().getClassName());

        ActivityController<TipPromptActivity> controller = Robolectric.buildActivity(TipPromptActivity.class, tip).setup();
        TipPromptActivity activity = controller.get();
        ((CheckBox) activity.findViewById(R.id.tip_dialog_checkbox)).setChecked(true);
        activity.findViewById(R.id.tip_dialog_prompt_ok_button).performClick();
        assertTrue(activity.isFinishing());

        // A day later, on the next start, the tip still stays away.
        PreferenceManager.getDefaultSharedPreferences(host).edit().putLong("TipDialogShownTimeTest", 0).commit();
        TipPromptActivity.showIfNeeded(host, "Test", R.string.tip_dialog_dont_show_again, R.string.app_name);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void tipClosedWithoutTheBoxComesBackOnlyAfterADay() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TipPromptActivity.showIfNeeded(host, "Later", R.string.tip_dialog_dont_show_again, R.string.app_name);
        Intent tip = shadowOf(host).getNextStartedActivity();
        TipPromptActivity activity = Robolectric.buildActivity(TipPromptActivity.class, tip).setup().get();
        activity.findViewById(R.id.tip_dialog_prompt_ok_button).performClick();

        TipPromptActivity.showIfNeeded(host, "Later", R.string.tip_dialog_dont_show_again, R.string.app_name);
        assertNull(shadowOf(host).getNextStartedActivity());
        PreferenceManager.getDefaultSharedPreferences(host).edit().putLong("TipDialogShownTimeLater", 0).commit();
        TipPromptActivity.showIfNeeded(host, "Later", R.string.tip_dialog_dont_show_again, R.string.app_name);
        assertNotNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void developmentSettingsShowTheRepeatPlaySetting() {
        DevelopmentSettingsActivity activity = Robolectric.buildActivity(DevelopmentSettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                activity.getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertNotNull(fragment.findPreference("debugRepeatPlayForeverType"));
    }
}
