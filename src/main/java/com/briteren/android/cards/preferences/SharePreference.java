/*
 * A preference shares the app as plain text. The subject, text and chooser title are resolved once
 * in the constructor from resources formatted with the app name. The title and summary are instead
 * resolved from resources on every call. A click logs an analytics event and then starts a system
 * chooser for a send intent carrying the prepared subject and text.
 */
package com.briteren.android.cards.preferences;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.briteren.android.bridge.R;

import unnamed.Analytics;

public final class SharePreference extends Preference {
    public final String extraSubject;
    public final String extraText;
    public String chooserTitle;

    public SharePreference(Context context, AttributeSet attributeSet) {
        super(
                context,
                attributeSet);
        // chooserTitle starts empty and is replaced at the end of the constructor by the formatted
        // chooser title.
        this.chooserTitle = "";
        this.extraSubject = context.getString(
                R.string.preference_share_extra_subject,
                context.getString(R.string.app_name));
        // The share text combines the app name with the store link resource, so it is fixed for
        // this instance's lifetime.
        this.extraText = context.getString(
                R.string.preference_share_extra_text,
                context.getString(R.string.app_name),
                context.getString(R.string.store_app_browser_market_link));
        String[] strArr = {context.getString(R.string.app_name)};
        String str = context.getString(R.string.preference_share_chooser_title, strArr);
        this.chooserTitle = str;
    }

    @Override
    public final CharSequence getSummary() {
        return getContext().getString(
                R.string.preference_share_summary,
                getContext().getString(R.string.app_name));
    }

    @Override
    public final CharSequence getTitle() {
        return getContext().getString(
                R.string.preference_share_title,
                getContext().getString(R.string.app_name));
    }

    @Override
    public final void onClick() {
        Context context = getContext();
        // The event is logged before the intent is built, so it is recorded even if no activity
        // can handle the share.
        Analytics.logEvent(
                "menu",
                "content",
                "menu_share_preference");
        Intent intent = new Intent();
        intent.putExtra("android.intent.extra.SUBJECT", extraSubject);
        intent.putExtra("android.intent.extra.TEXT", extraText);
        // A SEND action with type text/plain lets any text-sharing app receive it; wrapping it in
        // createChooser shows the picker on every click.
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
