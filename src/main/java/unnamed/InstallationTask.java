/*
 * Runs one installation job chosen by a kind byte: kinds 0 and 1 both call doRegistration, and any
 * other kind performs a full sync. The sync reads the persisted installation under the shared
 * LOCK, then registers or refreshes with the server outside that lock. It then writes the result
 * back under the lock again. Finally it updates the owner's cached fid under the owner's monitor
 * and reports either the new state or an error to the owner.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationTask implements Runnable {
    /**
     * Selects the branch taken in run; 0 and 1 lead to the same call.
     */
    public final byte kind;
    public final FirebaseInstallations owner;

  public InstallationTask(FirebaseInstallations firebaseInstallations, byte b) {
    this.kind=b;
    this.owner=firebaseInstallations;
  }

  @Override
  public final void run() {
    // Becomes 1 only when the result is a registration that the stored record did not already
    // have.
    int i=0;
      switch (this.kind) {
        case 0:
          this.owner.doRegistration();
          return;
        case 1:
          this.owner.doRegistration();
          return;
        default:
          FirebaseInstallations firebaseInstallations = this.owner;
          Object obj = FirebaseInstallations.LOCK;
          InstallationResponse syncMaybeCreateInstallation;
          synchronized (obj) {
              Config config = firebaseInstallations.app;
              // Runs before storage is touched, so a deleted app fails here rather than reading
              // its record. The HandView is held only for the read and is released in finally,
              // provided acquire returned one.
              config.checkNotDeleted();
              HandView k = HandView.acquire(config.context);
              try {
                  syncMaybeCreateInstallation = firebaseInstallations.persistence.read();
              } finally {
                  if (k != null) {
                      k.release();
                  }
              }
          }
          InstallationResponse addFidToInstallationResponse;
          try {
              RegistrationStatus status = syncMaybeCreateInstallation.status;
              // REGISTER_ERROR and UNREGISTERED force a new registration. Other states refresh the
              // token only if shouldRefresh agrees; otherwise the job ends with nothing written or
              // reported.
              if (status != RegistrationStatus.REGISTER_ERROR && status != RegistrationStatus.UNREGISTERED) {
                  if (!firebaseInstallations.utils.shouldRefresh(syncMaybeCreateInstallation)) {
                      return;
                  }
                  addFidToInstallationResponse = firebaseInstallations.refreshToken(syncMaybeCreateInstallation);
              } else {
                  addFidToInstallationResponse = firebaseInstallations.register(syncMaybeCreateInstallation);
              }
          } catch (ConfigException e) {
              // A failed server step is reported and ends the job before anything is persisted.
              firebaseInstallations.notifyError(e);
              return;
          }
          synchronized (obj) {
              Config config = firebaseInstallations.app;
              config.checkNotDeleted();
              HandView k = HandView.acquire(config.context);
              try {
                  firebaseInstallations.persistence.write(addFidToInstallationResponse);
              } finally {
                  if (k != null) {
                      k.release();
                  }
              }
          }
          synchronized (firebaseInstallations) {
              // Example: a stored registered fid X and a registered result with fid X means no
              // change. If the stored status was not registered, or the result carries fid Y, the
              // flag is set; an empty result fid never sets it.
              if (addFidToInstallationResponse.status == RegistrationStatus.REGISTERED
                      && !TextUtils.isEmpty(addFidToInstallationResponse.fid)
                      && (!TextUtils.equals(syncMaybeCreateInstallation.fid, addFidToInstallationResponse.fid)
                          || syncMaybeCreateInstallation.status != RegistrationStatus.REGISTERED)) {
                  i = 1;
              }
              if (i != 0) {
                  Iterator it = firebaseInstallations.listeners.iterator();
                  if (it.hasNext()) {
                      if (it.next() == null) {
                          throw null;
                      }
                      throw new ClassCastException();
                  }
              }
          }
          // Only a registered result updates the cached fid.
          if (addFidToInstallationResponse.status == RegistrationStatus.REGISTERED) {
              String str = addFidToInstallationResponse.fid;
              synchronized (firebaseInstallations) {
                  firebaseInstallations.fid = str;
              }
          }
          RegistrationStatus status = addFidToInstallationResponse.status;
          // REGISTER_ERROR maps to a ConfigException, NOT_GENERATED and ATTEMPT_MIGRATION map to
          // an IOException asking for a retry, and every other status becomes a state
          // notification.
          if (status == RegistrationStatus.REGISTER_ERROR) {
              ErrorStatus errorStatus = ErrorStatus.BAD_CONFIG;
              firebaseInstallations.notifyError(new ConfigException());
          } else if (status != RegistrationStatus.NOT_GENERATED && status != RegistrationStatus.ATTEMPT_MIGRATION) {
              firebaseInstallations.notifyState(addFidToInstallationResponse);
          } else {
              firebaseInstallations.notifyError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
          }
          return;
      }
  }
}
