// Stand-in for Play Billing's client under the shrunk name BillingDataSource uses
// (com.android.billingclient:billing, an app-store service that is not served): connects, answers unpaid.
package m2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class b_2 {
    private static final g_2 OK = new g_2(0, "");
    private static final g_2 ERROR = new g_2(6, "Play Billing is a stand-in here: no request reaches a store");
    // Owned in-app purchases exist only when a test sets them.
    private static volatile List<Purchase> testInAppPurchases = new ArrayList<>();

    // Like the library, results are delivered later on the main thread, never inside the call.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final i_2 purchasesUpdatedListener;
    private boolean connected;
    // whether Play's billing API can acknowledge purchases
    public boolean k;

    public b_2(Context context, i_2 purchasesUpdatedListener, boolean enablePendingPurchases) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    // Tests only: the in-app purchases that later queries answer with (none by default).
    public static void setInAppPurchasesForTest(List<Purchase> purchases) {
        testInAppPurchases = new ArrayList<>(purchases);
    }

    // whether the client is connected
    public boolean a() {
        return connected;
    }

    // queries the purchases the user owns of one SKU type ("inapp" or "subs")
    public void c(String skuType, final PurchasesResponseListener listener) {
        // Only in-app purchases set by a test come back, and "subs" always gives an empty list,
        // where Play Billing would return what the account owns.
        final List<Purchase> owned = "inapp".equals(skuType)
                ? new ArrayList<>(testInAppPurchases) : new ArrayList<Purchase>();
        mainHandler.post(() -> listener.a(OK, owned));
    }

    // queries SKU details: no store, so none are known
    public void d(j_2 params, final k_2 listener) {
        mainHandler.post(() -> listener.e(OK, new ArrayList()));
    }

    // starts the connection to Play; here it always succeeds
    public void e(final c_2 listener) {
        // Always reports success without reaching Play, unlike Play Billing, which can answer with
        // a disconnected or billing-unavailable result.
        mainHandler.post(() -> {
            connected = true;
            k = true;
            listener.c(OK);
        });
    }

    // the handler that results are delivered on
    public Handler f() {
        return mainHandler;
    }

    // the result to report when a request could not be sent
    public g_2 h() {
        return connected ? ERROR : p_2.l;
    }

    // Would send a request (consume, acknowledge) with a timeout; there is no store, so nothing is
    // sent and null tells the caller to report h().
    public Future<?> j(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return null;
    }
}
