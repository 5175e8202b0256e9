/*
 * Turns a binder into an update-URLs callback for cross-process calls. asInterface returns null
 * for a null binder. It returns the local object when the binder lives in the same process, and
 * otherwise wraps the binder in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub extends BinderStub implements UpdateUrlsCallback {

   public static UpdateUrlsCallback asInterface(IBinder obj) {
      if (obj == null) {
         return null;
      }

      IInterface iFace =
         obj.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
      // A local match is returned directly, so no proxy is created and no binder transaction is
      // needed.
      if (iFace instanceof UpdateUrlsCallback) {
         return (UpdateUrlsCallback)iFace;
      }
      return new UpdateUrlsCallbackProxy(obj, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback",
         (byte)6);
   }

   protected UpdateUrlsCallbackStub() {
      super(null);
   }
}
