/*
 * Shows a tip screen for a caller-given key, title and message, and remembers per key when it was
 * last dismissed and whether the user opted out. The static showIfNeeded reads two default
 * SharedPreferences entries, "TipDialog"+key (opt-out flag) and "TipDialogShownTime"+key (last
 * dismissal time), and launches this activity with the key and string ids as extras. onCreate
 * fills the layout from those extras. The OK button writes the same two preferences back, which
 * controls the next call to showIfNeeded.
 */
package com.briteren.android.cards;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.briteren.android.bridge.R;

import java.util.Date;

import listeners.ClickListener;
import logging.ClassLogger;
import logging.ClassLoggerFactory;

public class TipPromptActivity extends AppCompatActivity {
    public static final ClassLogger LOG = ClassLoggerFactory.forClass(TipPromptActivity.class);

    /**
     * Starts the tip screen only if the user has not opted out of this tip and a day has passed
     * since it was last dismissed, and tells whether it did. The key suffixes both preference names, so each tip is tracked
     * on its own.
     */
    public static boolean showIfNeeded(FragmentActivity activity, String key, Integer titleId, int messageId) {
        boolean showNeededInPrefs = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("TipDialog" + key, true);
        // The default of 0 means a tip never dismissed passes the interval check, since now minus
        // 0 is far more than a day.
        long lastShown = PreferenceManager.getDefaultSharedPreferences(activity).getLong("TipDialogShownTime" + key, 0);
        // Shown again at most once every 24 hours
        boolean showInterval = (new Date().getTime() - lastShown) >= (24*3600*1000);
        LOG.log("showIfNeeded key: {} show: {} lastShown {} timeToShowAgain {}", key, showNeededInPrefs, new Date(lastShown), showInterval);
        // Both checks must pass: a tip dismissed 23 hours ago (82,800,000 ms) fails the 86,400,000
        // ms interval even if the user never opted out.
        if (showNeededInPrefs && showInterval) {
            Intent intent = new Intent(activity, TipPromptActivity.class);
            intent.putExtra("EXTRA_KEY", key);
            intent.putExtra("EXTRA_TITLE_ID", titleId);
            intent.putExtra("EXTRA_MESSAGE_ID", messageId);
            activity.startActivity(intent);
        }
        // The result tells the caller whether a tip screen was started by this call.
        return showNeededInPrefs && showInterval;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog_prompt);

        Intent intent = getIntent();
        if (intent != null) {
            final String key = intent.getStringExtra("EXTRA_KEY");
            int titleId = intent.getIntExtra("EXTRA_TITLE_ID", 0);
            int messageId = intent.getIntExtra("EXTRA_MESSAGE_ID", 0);

            // A title id of 0, which is also the default when the extra is absent, closes the
            // screen at once without recording a dismissal time.
            if (titleId == 0) {
                finish();
                return;
            }

            TextView tipTitle = findViewById(R.id.tip_dialog_title);
            tipTitle.setText(titleId);

            TextView tipContent = findViewById(R.id.tip_dialog_content);
            tipContent.setText(messageId);
            // Makes links inside the message text respond to taps.
            tipContent.setMovementMethod(LinkMovementMethod.getInstance());

            View okButton = findViewById(R.id.tip_dialog_prompt_ok_button);
            okButton.setOnClickListener(new ClickListener() {
                @Override
                public void onClick() {
                    CheckBox checkbox = findViewById(R.id.tip_dialog_checkbox);

                    SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(TipPromptActivity.this).edit();
                    // The dismissal time is written on every OK press, checked box or not, and
                    // restarts the 24-hour wait in showIfNeeded for this key.
                    ed.putLong("TipDialogShownTime" + key, new Date().getTime());
                    ed.commit();

                    // Opting out stores false under "TipDialog"+key, so showIfNeeded returns false
                    // for this key from then on. commit writes synchronously, so the value is
                    // saved before finish.
                    if (checkbox.isChecked()) {
                        SharedPreferences.Editor ed2 = PreferenceManager.getDefaultSharedPreferences(TipPromptActivity.this).edit();
                        ed2.putBoolean("TipDialog"+key, false);
                        ed2.commit();
                    }

                    finish();
                }
            });
        }
    }
}
