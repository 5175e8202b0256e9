// Stand-in for Firebase common's registrar (com.google.firebase:firebase-common), which is not served:
// only its helper that makes a value safe for the user-agent string.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    // Spaces and slashes separate the user-agent's name/value pairs, so they become underscores.
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
