// Stand-in for a Play Billing request to the store under the shrunk name BillingDataSource uses
// (com.android.billingclient:billing, not served): consume (kind 2) or acknowledge (kind 3).
package m2;

import java.util.concurrent.Callable;

public final class m_2 implements Callable<Object> {
    public final b_2 client;
    public final Object params;
    public final Object listener;
    public final int kind;

    public m_2(b_2 client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    // Never run: b_2.j sends nothing, there being no store.
    @Override
    public Object call() {
        return null;
    }
}
