// Stand-in for the User Messaging Platform's component graph (the consent SDK is not served):
// one per process, it holds the consent information and the executor its update requests run on.
package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentComponents {
    private static ConsentComponents instance;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Supplier queueHolder = Suppliers.memoize(() -> new ConsentInformation(this));

    public static synchronized ConsentComponents getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentComponents();
        }
        return instance;
    }
}
