/*
 * zzb ignores every argument and returns a new empty ApiCallEvent on each call; zza is a mutable
 * static that stays 0 unless assigned.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

/**
 * The billing library's builder of logged API-call events (its obfuscated name kept, as the
 * callers name it): which call, why, its result and message, and the broadcast action.
 */
public final class zzdc {
    // Read by the callers only to have the class loaded first.
    public static int zza;

    public static ApiCallEvent zzb(BillingFlow flow, int reason, BillingResult result, String message,
            BroadcastActionType actionType) {
        return new ApiCallEvent();
    }
}
