/*
 * Passes its binder, descriptor string and byte unchanged to FlagRetriever and adds nothing else.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends FlagRetriever {

    public RemoteServiceProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }

}
