/*
 * Plays a fresh deal up to the user's first call, shares it, takes the https link out of the share
 * text and opens it through the package manager's own resolution. The activity that opens the link
 * must finish and start a play screen with the same deal number and the same position field 1. Two
 * malformed links must each finish with no activity started and show the shared-hands error toast.
 */
package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.GameState;

/**
 * The play screen's share writes the shared-hand link, which opened as Android opens a link starts
 * that deal; a bad one shows the error.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedHandLinkTest {

    @Test
    public void theSharedHandLinkStartsThatDealAndABadOneShowsTheError() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_play_button).performClick();
        BridgePlayActivity table = PlayDealTest.open(shadowOf(main).getNextStartedActivity()).get();
        GameState shared = PlayDealTest.playUntil(table, R.id.bid_pass);
        // Cleared so that the next started intent is the one from share.
        shadowOf(table).clearNextStartedActivities();
        shadowOf(table).clickMenuItem(R.id.action_share);
        Intent send = shadowOf(table).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Matcher link = Pattern.compile("https://\\S+").matcher(send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(link.find());
        BridgePlayActivity opened = openLink(Uri.parse(link.group()));
        // The activity the link opens finishes at once, after starting the play screen that is
        // opened from its next started intent below.
        assertTrue(opened.isFinishing());
        GameState deal = PlayDealTest.playUntil(PlayDealTest.open(shadowOf(opened).getNextStartedActivity()).get(),
                R.id.bid_pass);
        assertEquals(shared.dealNumber, deal.dealNumber);
        assertEquals(shared.position.split(";")[1], deal.position.split(";")[1]);

        String hands = "AS KS QS JS TS 9S 8S 7S 6S 5S 4S 3S 2S:AH KH QH JH TH 9H 8H 7H 6H 5H 4H 3H 2H:"
                + "AD KD QD JD TD 9D 8D 7D 6D 5D 4D 3D 2D:AC KC QC JC TC 9C 8C 7C 6C 5C 4C 3C 2C";
        // Both strings reuse the full 52-card list. One is prefixed "0;", and the other is
        // prefixed "3;" with substring(3) dropping "AS ", so only 51 cards remain.
        for (String bad : new String[] {"0;" + hands, "3;" + hands.substring(3)}) {
            // Cleared so that the null check below refers only to this link's activity.
            shadowOf(opened).clearNextStartedActivities();
            opened = openLink(new Uri.Builder().scheme("https").authority("www.cardtable.example").path("bridge/deal")
                    .appendQueryParameter("h", bad).build());
            assertTrue(opened.isFinishing());
            assertNull(shadowOf(opened).getNextStartedActivity());
            assertEquals(opened.getString(R.string.shared_hands_error_message), ShadowToast.getTextOfLatestToast());
        }
    }

    // Opens the link as Android does: a VIEW intent naming no class, sent to the activity the package manager finds.
    private static BridgePlayActivity openLink(Uri link) {
        // resolveActivity with MATCH_DEFAULT_ONLY matches the manifest's intent filters for a
        // browsable VIEW. The name check shows the manifest sends the link to BridgePlayActivity,
        // and setting the class lets Robolectric build that activity from the same intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        assertEquals(BridgePlayActivity.class.getName(), target.name);
        intent.setClassName(target.packageName, target.name);
        return Robolectric.buildActivity(BridgePlayActivity.class, intent).setup().get();
    }
}
