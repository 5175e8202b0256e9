/*
 * Clears its manager's service when the bound process dies, the same effect as the connection
 * listener's disconnect callback.
 */
package unnamed;

import android.os.IBinder;

// Told when a connected service's process dies: the manager drops the service.
public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceConnectionManager manager;

    public ServiceDeathRecipient(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void binderDied() {
        manager.service = null;
    }
}
