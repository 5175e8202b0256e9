// Stand-in for Play services' GoogleSignInOptions (play-services-auth), which is not served; sign-in is
// not rebuilt.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import java.util.List;

/**
 * Stand-in for Google Play services' GoogleSignInOptions: sign-in is not served. Just the
 * constructor a parcel creator calls and K0, which there maps the option extensions; it keeps
 * nothing.
 */
public final class GoogleSignInOptions {

    public GoogleSignInOptions(int version, List scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, List extensions, String logSessionId) {
    }

    public static List K0(List extensions) {
        return extensions;
    }
}
