/*
 * Checked exception that carries a failed call's Status. Its message is built from two fields of
 * that status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A service call failed with this status.
 */
public final class ApiError extends Exception {
    public final Status status;

    public ApiError(Status status) {
        super(status.a + ": " + status.b);
        this.status = status;
    }
}
