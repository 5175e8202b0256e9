/*
 * Client-side binder proxy: each method gets a parcel from FlagRetriever, writes the wrapped
 * object into it, adds a callback or an int where the method takes one, and sends it with a fixed
 * transaction code. The number in each method name is the code it sends, and the methods differ
 * only in that code and in the extra argument.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ConnectionProxy extends FlagRetriever implements ConnectionService {
   @Override
   public final void callTransaction11(WrappedObject wrapped) {
      // The code passed to transact selects the remote handler, so changing one of these numbers
      // routes the call to a different operation.
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeWrappedObject(parcel, wrapped);
      this.transact(parcel, 11);
   }

   @Override
   public final void callTransaction5(WrappedObject wrapped) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeWrappedObject(parcel, wrapped);
      this.transact(parcel, 5);
   }

   @Override
   public final void callTransaction1(WrappedObject wrapped) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeWrappedObject(parcel, wrapped);
      this.transact(parcel, 1);
   }

   @Override
   public final void callTransaction8(WrappedObject wrapped) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeWrappedObject(parcel, wrapped);
      this.transact(parcel, 8);
   }

   @Override
   public final void callTransaction13(WrappedObject wrapped) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeWrappedObject(parcel, wrapped);
      this.transact(parcel, 13);
   }

   @Override
   public final void callTransaction4(WrappedObject wrapped) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeWrappedObject(parcel, wrapped);
      this.transact(parcel, 4);
   }

   @Override
   public final void callTransaction7(WrappedObject wrapped, RemoteCallback callback) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeWrappedObject(parcel, wrapped);
      // Parcels are read back in the order they were written, so the wrapped object has to stay
      // ahead of the callback.
      ParcelHelper.writeRemoteCallback(parcel, callback);
      this.transact(parcel, 7);
   }

   @Override
   public final void callTransaction6(WrappedObject wrapped) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeWrappedObject(parcel, wrapped);
      this.transact(parcel, 6);
   }

   @Override
   public final void callTransaction3(WrappedObject wrapped) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeWrappedObject(parcel, wrapped);
      this.transact(parcel, 3);
   }

   @Override
   public final void callTransaction9(WrappedObject wrapped, int value) {
      Parcel parcel = this.obtainParcel();
      ParcelHelper.writeWrappedObject(parcel, wrapped);
      // The int follows the wrapped object for the same reason; swapping the two writes would
      // shift what the receiver reads.
      parcel.writeInt(value);
      this.transact(parcel, 9);
   }

   /**
    * The binder, descriptor and kind go straight to FlagRetriever, which supplies obtainParcel and
    * transact.
    */
   public ConnectionProxy(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }
}
