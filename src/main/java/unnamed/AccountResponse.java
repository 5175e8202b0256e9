/*
 * An immutable pair set once in the constructor; callers must check accessorBinder for null before
 * they wrap it.
 */
package unnamed;

import android.os.IBinder;

/** The resolved account: its outcome and the binder of its account accessor (may be null). */
public final class AccountResponse {
    public final ConnectionOutcome outcome;
    public final IBinder accessorBinder;

    public AccountResponse(ConnectionOutcome outcome, IBinder accessorBinder) {
        this.outcome = outcome;
        this.accessorBinder = accessorBinder;
    }
}
