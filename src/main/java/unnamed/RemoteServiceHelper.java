/*
 * Releases the session behind a remote service: it asks the service for its handle and the handle
 * for its session, then closes that session. A missing handle or session, or a RemoteException
 * while getting the session, ends the call quietly; a RemoteException from close is logged through
 * AdLogger.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteServiceHelper {
   public final RemoteService service;

   public RemoteServiceHelper(RemoteService service) {
      this.service = service;
   }

   public final void release() {
      RemoteHandle handle = this.service.getHandle();
      RemoteSession session;
      if (handle != null) {
         try {
            // The remote calls may raise RemoteException without declaring it.
            if (false) {
               throw (RemoteException)null;
            }
            session = handle.getSession();
         } catch (RemoteException e) {
            session = null;
         }
      } else {
         session = null;
      }

      if (session == null) {
         return;
      }

      try {
         if (false) {
            throw (RemoteException)null;
         }
         session.close();
      } catch (RemoteException e) {
         int tag = AdLogger.TAG;
         AdLogger.log(5);
      }

   }
}
