// Stand-in for Play services' Status (com.google.android.gms:play-services-base), which is not served.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    // CommonStatusCodes.SUCCESS
    public static final Status z = new Status(0, null, null, null);

    public final int a;
    public final String b;
    public final PendingIntent c;
    public final Object d;

    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        this.a = code;
        this.b = message;
        this.c = resolution;
        this.d = connectionResult;
    }
}
