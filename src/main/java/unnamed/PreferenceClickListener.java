/*
 * Dispatches a settings click by the kind byte fixed at construction. Kinds 0 and 3 open a URL
 * from resources, kind 1 opens a chooser for a feedback email, and kind 2 shows the consent form.
 * Every branch returns true, which marks the click as handled even when nothing could be opened.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.briteren.android.bridge.R;

/**
 * Click listener of the links on the about (BriteRen) settings screen; kind picks the link:
 * 0 more games, 1 send feedback, 2 privacy choices, 3 the maker's site.
 */
public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final Fragment fragment;
    public final byte kind;

    public PreferenceClickListener(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // relies on clicks arriving while it is attached.
        Context context = fragment.requireContext();
        switch (kind) {
            case 0:
                openLink(context, context.getString(R.string.more_games_url));
                return true;
            case 1: {
                // The same mail as the menu's feedback item.
                String subject = context.getString(R.string.email_send_feedback_subject, context.getString(R.string.app_name));
                String address = context.getString(R.string.email_send_feedback_address);
                // Uri.encode escapes the subject for the query part of the mailto URI, and the
                // body is left empty.
                Uri uri = Uri.parse("mailto:" + address + "?subject=" + Uri.encode(subject, "UTF-8") + "&body=");
                try {
                    context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, uri),
                            context.getString(R.string.email_chooser_title)));
                } catch (ActivityNotFoundException exception) {
                    // With no email app installed, the user sees a short toast instead of the app
                    // crashing.
                    Toast.makeText(context, R.string.email_no_email_client_installed, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 2: {
                ConsentManager manager = ConsentManager.instance;
                // ConsentManager.instance may be null, and then the click shows nothing.
                if (manager != null) {
                    manager.showForm();
                }
                return true;
            }
            // Any kind other than 0, 1 or 2 lands here, not only kind 3.
            default:
                openLink(context, context.getString(R.string.briteren_url));
                return true;
        }
    }

    private static void openLink(Context context, String url) {
        try {
            // ACTION_VIEW lets the system pick the app that handles the URL.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException exception) {
            // No browser or store app: the link does nothing.
        }
    }
}
