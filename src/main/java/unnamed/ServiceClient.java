/*
 * Base class for service clients. It passes the context, looper, connection supervisor,
 * availability checker and wrapped callbacks to ClientBase, and keeps the settings binding along
 * with its scope set. getRequiredScopes always returns those scopes, but getScopes returns them
 * only when requiresSignIn is true.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ServiceClient extends ClientBase {

    public final GameOverBinding clientSettings;
    public final Set scopes;

    public ServiceClient(Context context, Looper looper, int i, GameOverBinding gameOverBinding, ConnectedListener connectedListener, ResultCallback2 resultCallback2) {
        // checkNotNull runs on both callbacks before they are wrapped. The binding's label is cast
        // to String and passed as the last argument.
        super(context,
                looper,
                ConnectionSupervisor.getInstance(context),
                ApiAvailability.INSTANCE,
                i,
                new LifecycleCallbacks(AbstractStateHolder.checkNotNull(connectedListener), (byte) 16),
                new TaggedHolder(AbstractStateHolder.checkNotNull(resultCallback2), (byte) 16),
                (String) gameOverBinding.label);

        this.clientSettings = gameOverBinding;
        Set requiredScopes = (Set) gameOverBinding.content;
        for (Iterator it = requiredScopes.iterator(); it.hasNext(); ) {
            if (!requiredScopes.contains((Scope) it.next())) {
                AppLogger.failWith("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = requiredScopes;
    }

    // The lowest Play services version this client needs (GmsClient's default).
    public int getVersion() {
        return 12451000;
    }

    public Set getScopes() {
        // When sign-in is not required, an empty set comes back, whatever scopes the settings
        // held.
        return requiresSignIn() ? this.scopes : Collections.EMPTY_SET;
    }

    @Override
    public final Account getAccount() {
        // No account is supplied, and getExecutor below likewise returns null.
        return null;
    }

    @Override
    public final Executor getExecutor() {
        return null;
    }

    @Override
    public final Set getRequiredScopes() {
        return this.scopes;
    }
}
