// Stand-in for Play services' GoogleSignInAccount (play-services-auth), which is not served; sign-in is
// not rebuilt, nobody is ever signed in.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.util.List;

/**
 * Stand-in for Google Play services' GoogleSignInAccount: sign-in is not served, so no account is
 * ever signed in. Just the constructor a parcel creator calls; it keeps nothing.
 */
public final class GoogleSignInAccount {

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl,
            String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, List scopes,
            String givenName, String familyName) {
    }
}
