package com.briteren.android.cards.billing;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import billing.AcknowledgeTimeout;
import billing.ConsumeTimeout;
import billing.LiveEvent;
import billing.PurchaseResponseListener;
import billing.PurchasesQueryListener;
import billing.ReconnectTask;
import billing.Security;
import billing.SkuDetailsLiveData;
import billing.SkuState;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.q_2;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import m2.b_2;
import m2.c_2;
import m2.i_2;
import m2.k_2;
import m2.m_2;
import m2.p_2;

import org.json.JSONObject;

/**
 * Handles the interactions with Play Store (via Billing library): keeps observable data for the
 * known SKUs, verifies purchases on the client side and consumes or acknowledges them.
 */
public class BillingDataSource implements LifecycleObserver, i_2, c_2, k_2 {
    private static final String TAG = "BillingDataSource";

    // how long before the data source tries to reconnect to Google play
    private static final long RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L;
    /**
     * Cap for the doubling retry delay: 900,000 ms. Starting at 1 s the delays run 1, 2, 4 … 512
     * s, then stay at 900 s.
     */
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L;
    // how often may we query Google play for SKU details
    private static final long SKU_DETAILS_REQUERY_TIME = 4L * 60L * 60L * 1000L;
    /**
     * Reconnect attempts are posted here, so they run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // the Google PLay billing client
    public final b_2 billingClient;
    // the SKU keys
    public final List inAppSkus, subsSkus;
    // SKU information, such as publicly visible SKU description, price, etc.
    public final HashMap skuDetailsLiveDataMap;
    // SKU user purchase state
    public final HashMap skuStateLiveDataMap;
    // purchases that are already being consumed
    public final HashSet processedPurchases;
    // SKUs whose purchases are consumed instead of acknowledged
    public final HashSet acknowledgedSkus;
    public final LiveEvent inAppSkuStates, subsSkuStates;
    // the observable connection state
    public final MutableLiveData connectionLiveData;
    // current state of the billing connection to Google Play
    public boolean connected = false;
    // current delay in milliseconds between reconnection attempts to Google Play
    public long retryDelayMs = RECONNECT_TIMER_START_MILLISECONDS;
    // last time SKU details were queried, in msecs of boot
    public long lastSkuDetailsTime = -SKU_DETAILS_REQUERY_TIME;
    // singleton instance
    public static volatile BillingDataSource sInstance;

    /**
     * All maps and LiveEvents are created before registerSkus runs, because registerSkus fills the
     * maps.
     */
    public BillingDataSource(
            final Application app,
            final String[] inAppSkuList
    ) {

        // save the SKUs
        this.inAppSkus = Arrays.asList(inAppSkuList);
        // The subscription list is always empty here, so no subs SKUs are registered and
        // querySkuDetails never sends a subs request.
        this.subsSkus = new ArrayList<>();

        // sanitize the data structures
        skuDetailsLiveDataMap = new HashMap<>();
        skuStateLiveDataMap = new HashMap<>();
        processedPurchases = new HashSet<>();
        inAppSkuStates = new LiveEvent();
        subsSkuStates = new LiveEvent();
        connectionLiveData = new MutableLiveData();
        acknowledgedSkus = new HashSet<>();

        // A null app throws only after the fields are set; no billing client is created in that
        // case.
        if (app == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        // set up the Google Play billing client
        billingClient = new b_2(app, this, true);
        billingClient.e(this);

        // set up LiveData
        registerSkus(this.inAppSkus);
        registerSkus(this.subsSkus);
        connectionLiveData.setValue(false); // currently not connected
    }

    // prepare observable LiveData for all SKUs
    public final void registerSkus(final List skuList) {
        // One state holder and one details holder per SKU id; a duplicate id replaces the earlier
        // pair. SKUs not registered here are skipped by every later lookup.
        for (final String id : (List<String>) skuList) {
            final MutableLiveData skuStateLiveData = new MutableLiveData();
            final SkuDetailsLiveData skuDetailsLiveData = new SkuDetailsLiveData(this);
            skuStateLiveDataMap.put(id, skuStateLiveData);
            skuDetailsLiveDataMap.put(id, skuDetailsLiveData);
        }
    }

    // once the connection to Google Play is set up, query the product details
    public final void c(final m2.g_2 billingResult) {

        // Code 0 is success: reset the backoff, mark connected, then fetch details and both
        // purchase types.
        if (billingResult.u == 0) {
            retryDelayMs = RECONNECT_TIMER_START_MILLISECONDS;
            connected = true;
            querySkuDetails();

            // query the existing purchases
            b_2 client = billingClient;
            client.c("inapp", new PurchasesQueryListener(this, 0));
            client.c("subs", new PurchasesQueryListener(this, 1));
        } else {
            // try reconnecting to Google Play later
            mainHandler.postDelayed(new ReconnectTask(this), retryDelayMs);
            // The delay is doubled only after the retry is posted, so the first retry waits 1 s.
            // connected is not cleared on failure.
            retryDelayMs = Math.min(retryDelayMs * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS);
        }
    }

    // handle the results from a query to Google Play for the list of purchases
    public final void d(
            final m2.g_2 billingResult,
            final List purchases
    ) {

        // A non-zero code or a null list only marks connectionLiveData false; SKU states are left
        // as they were.
        if ((billingResult.u != 0) || (purchases == null)) {
            connectionLiveData.postValue(false);
        } else {
            // once purchases are flagged for a user, process them
            processPurchases(purchases, null);
        }
    }

    // handle the results from a query to Google Play for the latest SKU product details
    public final void e(
            final m2.g_2 billingResult,
            final ArrayList skuDetailsList
    ) {

        final int responseCode = billingResult.u;
        final String debugMessage = billingResult.v;

        // Codes -1 through 6 are ignored without logging; only codes outside that set are logged
        // as wtf.
        switch (responseCode) {
            case -1: // service disconnected
            case 1: // user canceled
            case 2: // service unavailable
            case 3: // billing unavailable
            case 4: // item unavailable
            case 5: // developer error
            case 6: // fatal error
                break;
            case 0:
                // A null or empty list still counts as success for the timestamp below.
                if ((skuDetailsList != null) && !skuDetailsList.isEmpty()) {
                    // store the updated SKU details in LiveData
                    for (final SkuDetails details : (ArrayList<SkuDetails>) skuDetailsList) {
                        // Details for a productId that was never registered are dropped.
                        final String productId = details.b.optString("productId");
                        final MutableLiveData skuDetailsLiveData = (MutableLiveData) skuDetailsLiveDataMap.get(productId);
                        if (skuDetailsLiveData != null) {
                            skuDetailsLiveData.postValue(details);
                        }
                    }
                }
                break;
            default:
                // unknown error
                Log.wtf(
                        TAG,
                        "onSkuDetailsResponse: "
                                + responseCode
                                + " "
                                + debugMessage
                );
                break;
        }

        // update the time of last retrieval of SKU details
        if (responseCode == 0) {
            // Any non-zero code, including the ignored ones, resets the time to -14,400,000 ms
            // (minus 4 h), the same as the initial value, so details count as due again.
            lastSkuDetailsTime = SystemClock.elapsedRealtime();
        } else {
            // make sure we'll try again next time
            lastSkuDetailsTime = -14_400_000L;
        }
    }

    // register all the purchases
    public final void processPurchases(
            final List purchasesList,
            final List skusWithSkuDetails
    ) {
        // Registered SKUs are collected here before the signature check. A SKU whose purchase
        // later fails verification is still kept out of the unpurchased step below.
        final HashSet<String> updatedSkus = new HashSet<>();
        final b_2 client = billingClient;

        if (purchasesList != null) {
            // go through the list of purchase objects and update the SKU states
            for (final Purchase purchase : (List<Purchase>) purchasesList) {
                for (final String purchaseSku : (ArrayList<String>) purchase.b()) {
                    final MutableLiveData purchaseLiveData = (MutableLiveData) skuStateLiveDataMap.get(purchaseSku);
                    if (purchaseLiveData == null) {
                        continue;
                    }
                    updatedSkus.add(purchaseSku);
                }

                // process the purchase data for the SKU
                final JSONObject purchaseJson = purchase.c;

                // purchaseState 4 goes to the pending branch. Any other value, or a missing field
                // (default 1), goes to the purchased branch.
                switch (purchaseJson.optInt("purchaseState", 1) != 4 ? 1 : 2) {
                    case 1: // purchased
                        // verify the signature of the purchase data before using it
                        final String signedData = purchase.a;
                        // An empty signed payload, public key or signature skips the purchase
                        // without touching its SKU state.
                        if (TextUtils.isEmpty(signedData)) {
                            continue;
                        }
                        final String base64PublicKey = Security.BASE64_PUBLIC_KEY;
                        if (TextUtils.isEmpty(base64PublicKey)) {
                            continue;
                        }
                        final String signature = purchase.b;
                        if (TextUtils.isEmpty(signature)) {
                            continue;
                        }
                        boolean isValid = false;
                        try {
                            // If the key cannot be built, the purchase is skipped.
                            final PublicKey publicKey = Security.generatePublicKey(base64PublicKey);
                            byte[] signatureBytes = null;
                            try {
                                signatureBytes = Base64.decode(signature, 0);
                            } catch (IllegalArgumentException e) {
                                // a malformed signature makes the purchase invalid
                            }
                            if (signatureBytes != null) {
                                try {
                                    // SHA1withRSA over signedData.getBytes(), which uses the
                                    // platform default charset. A missing algorithm is rethrown
                                    // unchecked; a bad key or signature only makes the purchase
                                    // invalid.
                                    final Signature verifier = Signature.getInstance("SHA1withRSA");
                                    verifier.initVerify(publicKey);
                                    verifier.update(signedData.getBytes());
                                    isValid = verifier.verify(signatureBytes);
                                } catch (NoSuchAlgorithmException e) {
                                    throw new RuntimeException(e);
                                } catch (InvalidKeyException | SignatureException e) {
                                    isValid = false;
                                }
                            }
                        } catch (IOException e) {
                            e.getMessage();
                            continue;
                        }
                        if (!isValid) {
                            continue;
                        }
                        // SKU state is published before any consume or acknowledge request is
                        // sent.
                        updatePurchaseState(purchase);
                        // a purchase is consumed only if all its SKUs are in acknowledgedSkus
                        boolean isAcknowledged = false;
                        // The result depends on order. It ends true when some SKU is in
                        // acknowledgedSkus and no non-member follows the first member. Example
                        // with A outside and B inside: [A, B] gives true, [B, A] gives false.
                        for (final String sku : (ArrayList<String>) purchase.b()) {
                            if (acknowledgedSkus.contains(sku)) {
                                isAcknowledged = true;
                            } else if (isAcknowledged) {
                                // mixed SKUs: acknowledge instead of consuming
                                purchase.b().toString();
                                isAcknowledged = false;
                                break;
                            }
                        }
                        if (isAcknowledged) {
                            // if we've already handled the purchase
                            // then skip
                            if (processedPurchases.contains(purchase)) {
                                continue;
                            }

                            processedPurchases.add(purchase);

                            // consume the purchase
                            String ackPurchaseToken = purchase.a();

                            // A null token throws out of processPurchases, so the remaining
                            // purchases in the list are not processed.
                            if (ackPurchaseToken == null) {
                                throw new IllegalArgumentException(
                                        "Purchase token must be set"
                                );
                            }

                            l3.c0_2 consumeParams =

                                    new l3.c0_2();

                            consumeParams.t = ackPurchaseToken;

                            PurchaseResponseListener consumeResponseListener = new PurchaseResponseListener(
                                    this,
                                    purchase
                            );

                            if (!client.a()) {
                                consumeResponseListener.b(
                                        p_2.l
                                );
                            } else if (client.j(
                                    new m_2(
                                            client,
                                            consumeParams,
                                            consumeResponseListener,
                                            2
                                    ),
                                    30000L,
                                    new ConsumeTimeout(
                                            consumeResponseListener
                                    ),
                                    client.f()
                            ) == null) {
                                consumeResponseListener.b(client.h());
                            }
                        } else if (!purchaseJson.optBoolean("acknowledged", true)) {
                            // acknowledge the SKU
                            final String ackPurchaseToken = purchase.a();
                            if (ackPurchaseToken == null) {
                                throw new IllegalArgumentException(
                                        "Purchase token must be set"
                                );
                            }

                            final m2.a_2 acknowledgePurchaseParams = new m2.a_2();

                            acknowledgePurchaseParams.u = ackPurchaseToken;

                            final PurchaseResponseListener acknowledgePurchaseResponseListener = new PurchaseResponseListener(
                                    this,
                                    purchase
                            );

                            if (!client.a()) {
                                acknowledgePurchaseResponseListener.a(
                                        p_2.l
                                );
                            } else if (TextUtils.isEmpty(acknowledgePurchaseParams.u)) {
                                int i = q_2.a;
                                Log.isLoggable("BillingClient", 5);
                                acknowledgePurchaseResponseListener.a(p_2.i);
                            } else if (!client.k) {
                                acknowledgePurchaseResponseListener.a(p_2.b);
                            } else if (client.j(
                                    new m_2(
                                            client,
                                            acknowledgePurchaseParams,
                                            acknowledgePurchaseResponseListener,
                                            3
                                    ),
                                    30000L,
                                    new AcknowledgeTimeout(acknowledgePurchaseResponseListener),
                                    client.f()
                            ) == null) {
                                acknowledgePurchaseResponseListener.a(client.h());
                            }
                        }
                        break;
                    // Pending purchases are neither consumed nor acknowledged; only their state is
                    // published.
                    case 2: // pending
                        // send out the updated state for the SKUs involved
                        updatePurchaseState(purchase);
                        break;
                }
            }
        }

        // SKUs without a purchase in the list are marked as unpurchased
        if (skusWithSkuDetails != null) {
            // Runs only when a SKU list is passed. d() passes null, so purchase queries never mark
            // SKUs unpurchased.
            for (final String sku : (List<String>) skusWithSkuDetails) {
                if (!updatedSkus.contains(sku)) {
                    // The user has not purchased that SKU, or has purchased then revoked that
                    // SKU
                    final SkuState newPurchaseState =
                            SkuState.SKU_STATE_UNPURCHASED;
                    final MutableLiveData liveData = (MutableLiveData) skuStateLiveDataMap.get(sku);
                    if (liveData == null) {
                        continue;
                    }
                    liveData.postValue(newPurchaseState);
                }
            }
        }
    }

    // query the Google Play Store for the various SKU data
    public final void querySkuDetails() {
        final b_2 client = billingClient;

        // Null or empty lists send no request. Each request gets its own copy of the list.
        if (inAppSkus != null && !inAppSkus.isEmpty()) {
            final ArrayList inAppSkuList = new ArrayList(inAppSkus);
            final m2.j_2 inAppReq = new m2.j_2(1);
            inAppReq.a = "inapp";
            inAppReq.b = inAppSkuList;
            client.d(inAppReq, this);
        }
        if (subsSkus != null && !subsSkus.isEmpty()) {
            final ArrayList subSkuList = new ArrayList(subsSkus);
            final m2.j_2 subsReq = new m2.j_2(1);
            subsReq.a = "subs";
            subsReq.b = subSkuList;
            client.d(subsReq, this);
        }
    }

    // update the observable purchase state
    public final void updatePurchaseState(final Purchase purchase) {
        // Every SKU of one purchase gets the same state, because it comes from the shared purchase
        // JSON.
        for (final String sku : (ArrayList<String>) purchase.b()) {
            final MutableLiveData skuStateLiveData = (MutableLiveData) skuStateLiveDataMap.get(sku);
            if (skuStateLiveData == null) {
                continue;
            }
            final JSONObject skuJSON = purchase.c;

            boolean purchased = false;
            boolean pending = false;
            boolean unspecified = false;
            // Takes the same 1/2 split as processPurchases: 4 becomes pending (2), anything else
            // purchased (1).
            int newState = skuJSON.optInt("purchaseState", 1) != 4 ? 1 : 2;

            if (newState != 0) {
                if (newState != 1) {
                    if (newState != 2) {
                        unspecified = true;
                        skuJSON.optInt("purchaseState", 1);
                    } else {
                        pending = true;
                    }
                } else {
                    purchased = true;
                }
            }

            SkuState newStateEnum;
            if (purchased) {
                // Purchased counts as acknowledged unless "acknowledged" is explicitly false.
                if (skuJSON.optBoolean("acknowledged", true)) {
                    newStateEnum = SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED;
                } else {
                    newStateEnum = SkuState.SKU_STATE_PURCHASED;
                }
            } else if (pending) {
                newStateEnum = SkuState.SKU_STATE_PENDING;
            } else if (unspecified) {
                // leave the state unchanged
                continue;
            } else {
                newStateEnum = SkuState.SKU_STATE_UNPURCHASED;
            }

            skuStateLiveData.postValue(newStateEnum);
        }
    }

    // when resumed while connected, query the purchases again unless connectionLiveData is true
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        final Boolean isConnected = (Boolean) connectionLiveData.getValue();

        // Purchases are queried again only while connected and connectionLiveData is not true.
        // Nothing in this class sets it true, so every resume after a successful connection
        // queries both types again.
        if (connected && ((isConnected == null) || !isConnected)) {
            b_2 client = billingClient;
            client.c("inapp", new PurchasesQueryListener(this, 0));
            client.c("subs", new PurchasesQueryListener(this, 1));
        }
    }
}
