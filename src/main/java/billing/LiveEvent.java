package billing;

import androidx.lifecycle.MutableLiveData;

/**
 * An observable event stream of BillingDataSource (purchase events); nothing observes it yet.
 */
public class LiveEvent extends MutableLiveData {
}
