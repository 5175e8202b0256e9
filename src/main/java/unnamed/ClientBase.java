/*
 * Base for a service client: the constructor only stores its collaborators, and subclasses supply
 * the account, executor and required scopes. The shown behaviour is fixed: requiresSignIn is
 * false, getRemoteService does nothing, and getService always throws. disconnect(String) records
 * the reason and then calls disconnect(), which sets the flag.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A client of a Play service. Play services are not here, so no service is ever bound: asking for
 * the remote service finds none, and disconnecting only marks the client disconnected.
 */
public abstract class ClientBase {
    /**
     * Both fields are volatile, so a disconnect made on one thread is seen by readers on other
     * threads without locking.
     */
    public volatile String disconnectReason;
    public volatile boolean disconnected;
    public final Context context;
    public final Looper looper;
    public final ConnectionSupervisor supervisor;
    public final ApiAvailability availability;
    public final int serviceId;
    public final LifecycleCallbacks connectionCallbacks;
    public final TaggedHolder failedListener;
    public final String clientName;

    public ClientBase(Context context, Looper looper, ConnectionSupervisor supervisor, ApiAvailability availability,
            int serviceId, LifecycleCallbacks connectionCallbacks, TaggedHolder failedListener, String clientName) {
        this.context = context;
        this.looper = looper;
        this.supervisor = supervisor;
        this.availability = availability;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
        this.clientName = clientName;
    }

    public abstract Account getAccount();

    public abstract Executor getExecutor();

    public abstract Set getRequiredScopes();

    /** Whether the client needs a signed-in account; a plain client does not. */
    public boolean requiresSignIn() {
        return false;
    }

    /** Asks the service for its remote interface with the given account accessor and scopes. */
    public void getRemoteService(AccountAccess accessor, Set scopes) {
    }

    public void disconnect(String reason) {
        // The reason is written before the flag, so a reader that sees disconnected true also sees
        // the reason, because both writes are volatile.
        disconnectReason = reason;
        disconnect();
    }

    public void disconnect() {
        disconnected = true;
    }

    /** The connected service's remote interface; no service is bound here, so there is none. */
    public android.os.IInterface getService() throws android.os.DeadObjectException {
        // Callers must catch DeadObjectException, since this call never returns normally.
        throw new android.os.DeadObjectException();
    }
}
