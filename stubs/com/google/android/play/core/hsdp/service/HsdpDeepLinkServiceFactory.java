// Stand-in for Play Core's HsdpDeepLinkServiceFactory (com.google.android.play.core.hsdp, not served):
// only the lambda body SignalCollector.call() runs to create the deep-link service.
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkServiceFactory {
    private HsdpDeepLinkServiceFactory() {
    }

    // the real factory binds the Play service; without it there is no service
    public static Object _lambda$createInternal$0(Context context, boolean flag) {
        return null;
    }
}
