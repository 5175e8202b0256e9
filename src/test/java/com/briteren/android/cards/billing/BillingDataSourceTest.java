/*
 * Checks the remove-ads purchase through the BillingManager that GlobalContext returns. Its
 * dataSource keeps one MutableLiveData per product id in skuStateLiveDataMap, and its entitlements
 * decide isAdFree. The purchases the billing client reports come from the list passed to
 * b_2.setInAppPurchasesForTest. restart re-runs the application's onCreate on what the last run
 * stored, then idles the main looper so the connection and purchase queries finish before anything
 * is checked.
 */
package com.briteren.android.cards.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.lifecycle.MutableLiveData;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import billing.SkuState;

import com.android.billingclient.api.Purchase;
import com.briteren.android.bridge.BridgeApplication;
import com.briteren.android.bridge.MainActivity;
import com.briteren.android.bridge.R;
import com.briteren.android.cards.preferences.MainPreferencesActivity;

import java.util.Collections;

import m2.b_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BillingManager;
import unnamed.GlobalContext;
import unnamed.PreferenceNames;
import unnamed.PurchaseHelper;

/**
 * The remove-ads purchase through the billing manager the application creates: Play
 * Billing's stand-in answers unpaid, a purchase without a valid signature is refused, and the
 * legacy ad choice is migrated once at start.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingDataSourceTest {
    /**
     * The product id under which the data source keeps the remove-ads state.
     */
    private static final String SKU = BillingManager.REMOVE_ADS_SKU;

    @After
    public void clearPurchases() {
        // Emptying the list after each test keeps a purchase set by one test out of the next
        // test's start.
        b_2.setInAppPurchasesForTest(Collections.<Purchase>emptyList());
    }

    private static Object skuState() {
        // The value is null until a state is published for the SKU. The raw cast returns it as an
        // Object, which is compared with SkuState constants.
        return ((MutableLiveData) GlobalContext.getBilling().dataSource.skuStateLiveDataMap.get(SKU)).getValue();
    }

    // The application starts again on what the last run stored; connection and queries follow.
    private static void restart() {
        // Calling onCreate again on the same application runs the start-up migration and billing
        // setup over the preferences left by the previous run.
        RuntimeEnvironment.getApplication().onCreate();
        // The connection and queries started by onCreate finish during this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void removeAdsChoiceInTheSettingsStartsTheFlowWhichAnswersUnpaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_options_link).performClick();
        MainPreferencesActivity settings = Robolectric.buildActivity(MainPreferencesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat root = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(R.id.content_container);
        // briteRenSettings opens the screen that holds the adChoice list.
        root.findPreference("briteRenSettings").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListPreference adChoice = ((PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(R.id.content_container)).findPreference("adChoice");
        // The connection made at start has completed by this point, after the idles above.
        assertTrue(GlobalContext.getBilling().dataSource.connected);

        // the list's Remove ads entry runs the purchase flow to Play's answer, which is unpaid
        adChoice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView entries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The Remove ads entry is found by its value, so the test does not depend on the order of
        // the list.
        shadowOf(entries).performItemClick(adChoice.findIndexOfValue("REMOVE_ADS"));
        shadowOf(Looper.getMainLooper()).idle();
        // productDetails is set, which shows the flow got past the product query before Play
        // answered.
        assertNotNull(((PurchaseHelper) GlobalContext.getBilling().purchaseHelper).productDetails);
        // Picking the entry stores no list value; only the purchase result decides whether ads are
        // removed.
        assertNull(adChoice.getValue());
        // An unpaid answer publishes UNPURCHASED and leaves ads on, which getRemoveAdsState
        // reports as the string "false".
        assertEquals(SkuState.SKU_STATE_UNPURCHASED, skuState());
        assertFalse(GlobalContext.isAdFree());
        assertEquals("false", GlobalContext.getBilling().getRemoveAdsState());
    }

    @Test
    public void legacyRemoveAdsChoiceIsMigratedOnce() {
        BridgeApplication app = (BridgeApplication) RuntimeEnvironment.getApplication();
        // The old choice lives in the default preferences, while the "billing" file holds the
        // migration flag and adsRemoved.
        SharedPreferences legacy = app.getSharedPreferences(PreferenceNames.getDefaultName(app), 0);
        SharedPreferences billing = app.getSharedPreferences("billing", 0);
        // the first start of this version, after one that stored the choice
        billing.edit().remove("legacyEntitlementMigrated").commit();
        legacy.edit().putString("adChoice", "REMOVE_ADS").commit();
        restart();
        // The migrated choice removes ads, and the old key is deleted.
        assertTrue(GlobalContext.isAdFree());
        assertFalse(legacy.contains("adChoice"));

        // a later start does not migrate again; the legacy key is only dropped
        billing.edit().putBoolean("adsRemoved", false).commit();
        legacy.edit().putString("adChoice", "REMOVE_ADS").commit();
        restart();
        assertFalse(GlobalContext.isAdFree());
        assertFalse(legacy.contains("adChoice"));
    }

    @Test
    public void ownedPurchaseWithoutValidSignatureIsRefused() throws Exception {
        // An owned purchase of the SKU with token "t", whose signature does not verify.
        b_2.setInAppPurchasesForTest(Collections.singletonList(new Purchase(
                "{\"productId\":\"" + SKU + "\",\"purchaseToken\":\"t\",\"purchaseState\":1}", "c2lnbmF0dXJl")));
        restart();
        // not marked purchased, nor unpurchased: the refused purchase changes nothing
        assertNull(skuState());
        assertFalse(GlobalContext.isAdFree());
        // Nothing is stored either, so a later start would not see ads removed.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("billing", 0)
                .getBoolean("adsRemoved", false));
    }

    @Test
    public void pendingPurchaseIsPublishedWithoutSignatureCheck() throws Exception {
        // This is the manager created at application start.
        BillingManager manager = GlobalContext.getBilling();
        // after the start's connection and queries
        shadowOf(Looper.getMainLooper()).idle();
        manager.dataSource.d(new m2.g_2(0, ""), Collections.singletonList(new Purchase(
                "{\"productId\":\"" + SKU + "\",\"purchaseToken\":\"t\",\"purchaseState\":4}", "")));
        shadowOf(Looper.getMainLooper()).idle();
        // The purchase is published as PENDING even though its signature is empty, which the owned
        // purchase above was refused for.
        assertEquals(SkuState.SKU_STATE_PENDING, skuState());
        // A pending purchase grants nothing yet.
        assertFalse(manager.entitlements.adsRemoved);
    }
}
