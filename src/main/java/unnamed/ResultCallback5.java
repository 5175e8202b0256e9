/*
 * A binder-style callback interface that reports either a result or a failure, each as a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback5 extends IInterface {
    void onCallbackFailure(Bundle bundle);

    void onCallbackResult(Bundle bundle);
}
