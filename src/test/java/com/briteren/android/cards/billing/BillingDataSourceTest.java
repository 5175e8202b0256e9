package com.briteren.android.cards.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import billing.SkuState;

import com.android.billingclient.api.Purchase;

import java.util.Collections;

import m2.b_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BillingManager;

/**
 * The remove-ads purchase through the billing manager the application creates: Play Billing's
 * stand-in answers unpaid, and a purchase without a valid signature is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingDataSourceTest {
    private static final String SKU = BillingManager.REMOVE_ADS_SKU;

    @After
    public void clearPurchases() {
        b_2.setInAppPurchasesForTest(Collections.<Purchase>emptyList());
    }

    private static BillingManager start() {
        BillingManager manager = new BillingManager(RuntimeEnvironment.getApplication());
        // connection, then the purchase queries
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    private static Object skuState(BillingManager manager) {
        return ((MutableLiveData) manager.dataSource.skuStateLiveDataMap.get(SKU)).getValue();
    }

    @Test
    public void startAnswersUnpaidAndLeavesAdsOn() {
        BillingManager manager = start();
        assertTrue(manager.dataSource.connected);
        assertEquals(SkuState.SKU_STATE_UNPURCHASED, skuState(manager));
        assertFalse(manager.entitlements.adsRemoved);
        assertEquals("false", manager.getRemoveAdsState());
    }

    @Test
    public void ownedPurchaseWithoutValidSignatureIsRefused() throws Exception {
        b_2.setInAppPurchasesForTest(Collections.singletonList(new Purchase(
                "{\"productId\":\"" + SKU + "\",\"purchaseToken\":\"t\",\"purchaseState\":1}", "c2lnbmF0dXJl")));
        BillingManager manager = start();
        // not marked purchased, nor unpurchased: the refused purchase changes nothing
        assertNull(skuState(manager));
        assertFalse(manager.entitlements.adsRemoved);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("billing", 0)
                .getBoolean("adsRemoved", false));
    }

    @Test
    public void pendingPurchaseIsPublishedWithoutSignatureCheck() throws Exception {
        BillingManager manager = start();
        manager.dataSource.d(new m2.g_2(0, ""), Collections.singletonList(new Purchase(
                "{\"productId\":\"" + SKU + "\",\"purchaseToken\":\"t\",\"purchaseState\":4}", "")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SkuState.SKU_STATE_PENDING, skuState(manager));
        assertFalse(manager.entitlements.adsRemoved);
    }
}
