/*
 * LiveData for SKU details. When it gains its first active observer, it asks the data source to
 * query the details again if more than four hours have passed since the last recorded query.
 */
package billing;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.briteren.android.cards.billing.BillingDataSource;

/**
 * A SKU's details: when first observed and the details are older than four hours, they are
 * queried again.
 */
public final class SkuDetailsLiveData extends MutableLiveData {
    private static final long SKU_DETAILS_REQUERY_TIME = 4L * 60L * 60L * 1000L;
    private final BillingDataSource source;

    public SkuDetailsLiveData(BillingDataSource source) {
        this.source = source;
    }

    @Override
    protected void onActive() {
        if (SystemClock.elapsedRealtime() - source.lastSkuDetailsTime > SKU_DETAILS_REQUERY_TIME) {
            // The timestamp is shared on the source and set first, so live data for other SKUs
            // activated within the window does not query again.
            source.lastSkuDetailsTime = SystemClock.elapsedRealtime();
            source.querySkuDetails();
        }
    }
}
