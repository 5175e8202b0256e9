// Stand-in for Play services' GoogleApiActivity (com.google.android.gms:play-services-base), which is not served:
// the activity that resolves a connection failure; b is its state key.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
    public static int b;
}
