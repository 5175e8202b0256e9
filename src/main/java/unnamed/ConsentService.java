/*
 * Binder-style IInterface that makes trust and permission checks on an AdErrorParcel and can
 * disconnect.
 */
package unnamed;

import android.os.IInterface;

public interface ConsentService extends IInterface {
    boolean isTrusted(AdErrorParcel adErrorParcel, String first, String second);

    void disconnect(AdErrorParcel adErrorParcel);

    boolean isAllowed(AdErrorParcel adErrorParcel, RequestParcel request);
}
