// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served:
// nothing is sent; logged events are dropped.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    // The game's analytics helpers hold the instance in a static field and log through it.
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Drops the event and its parameters; Firebase Analytics would record them for upload.
     */
    public void logEvent(String name, Bundle params) {
    }

    public void setUserProperty(String name, String value) {
    }
}
