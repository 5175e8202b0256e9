package com.briteren.android.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.GameState;
import unnamed.PathList;

/** Issue 17: the play screen opened with a shared-hand link starts that deal, or shows the error for a bad one. */
@RunWith(RobolectricTestRunner.class)
public class SharedHandLinkTest {

    @Test
    public void aSharedHandLinkStartsThatDealAndABadOneShowsTheError() throws Exception {
        String hands = "AS KS QS JS TS 9S 8S 7S 6S 5S 4S 3S 2S:AH KH QH JH TH 9H 8H 7H 6H 5H 4H 3H 2H:"
                + "AD KD QD JD TD 9D 8D 7D 6D 5D 4D 3D 2D:AC KC QC JC TC 9C 8C 7C 6C 5C 4C 3C 2C";
        BridgePlayActivity link = openLink("3;" + hands);
        assertTrue(link.isFinishing());
        Intent started = shadowOf(link).getNextStartedActivity();
        GameState deal = PlayDealTest.playUntil(PlayDealTest.open(started).get(), R.id.bid_pass);
        assertEquals(3, deal.dealNumber.intValue());
        assertEquals(new PathList(hands), new PathList(deal.position.split(";")[1]));

        for (String bad : new String[] {"0;" + hands, "3;" + hands.substring(3)}) {
            shadowOf(link).clearNextStartedActivities();
            link = openLink(bad);
            assertTrue(link.isFinishing());
            assertNull(shadowOf(link).getNextStartedActivity());
            assertEquals(link.getString(R.string.shared_hands_error_message), ShadowToast.getTextOfLatestToast());
        }
    }

    private static BridgePlayActivity openLink(String h) {
        Intent intent = new Intent(Intent.ACTION_VIEW, new Uri.Builder().scheme("https").authority("www.cardtable.example")
                .path("bridge/deal").appendQueryParameter("h", h).build());
        intent.setClass(RuntimeEnvironment.getApplication(), BridgePlayActivity.class);
        return Robolectric.buildActivity(BridgePlayActivity.class, intent).setup().get();
    }
}
