/*
 * Binder stub for the paid-event listener interface: asInterface turns an IBinder into a
 * PaidEventListener, and dispatchTransaction answers incoming calls by transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OnPaidEventListenerStub extends BinderStub implements PaidEventListener {
   public OnPaidEventListenerStub() {
      super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
   }

   public static PaidEventListener asInterface(IBinder binder) {
      PaidEventListener listener = null;
      // A null binder gives null rather than a proxy.
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
         // A binder from the same process returns its local object and is used directly; otherwise
         // calls go through a PaidEventListenerProxy.
         if (local instanceof PaidEventListener) {
            listener = (PaidEventListener)local;
         }

         return (PaidEventListener)(listener != null ? listener : new PaidEventListenerProxy(binder));
      }
   }

   @Override
   public final boolean handlesTransactions() {
      return true;
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      boolean handled;
      // Code 1 reads a PaidEventValue and checks that no data is left, code 2 replies with the int
      // 1, and any other code returns false to report it as unhandled.
      if (code != 1) {
         if (code != 2) {
            handled = false;
         } else {
            // writeNoException goes first so the caller reads a success header before the result
            // int.
            reply.writeNoException();
            ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
            reply.writeInt(1);
            handled = true;
         }
      } else {
         PaidEventValue eventValue = (PaidEventValue)ParcelHelper.readParcelable(data, PaidEventValue.CREATOR);
         ParcelHelper.enforceNoData(data);
         reply.writeNoException();
         handled = true;
      }

      return handled;
   }

   @Override
   public final void handlePaidEvent(PaidEventValue eventValue) {
   }
}
