/*
 * Reports which optional libraries are present by testing whether the class name of each fixed
 * probe resolves through an injectable predicate. The default predicate is the isClassResolvable
 * wrapper, chosen when the synthetic constructor's mask has its lowest bit set. Passing any other
 * Function1 lets callers fake presence. invoke filters the probes in list order and maps the ones
 * that remain to their capabilities.
 */
package com.unity3d.ads.core.domain.capability;

import gatewayprotocol.v1.InitializationRequestOuterClass.QuickCapabilities.Android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.CardDrawable;
import unnamed.DefaultConstructorMarker;
import unnamed.Function1;
import unnamed.Iterables;
import unnamed.Lists;

public final class ClassPresenceCapabilitiesChecker implements CapabilitiesChecker {

    public static final Companion Companion = new Companion(null);
    /**
     * Takes a class-name String and must return a Boolean, because invoke casts its result and any
     * other type fails there.
     */
    private final Function1 isClassPresent;


    // Each capability is reported when its paired class can be loaded
    private static final List<CardDrawable> PROBES = Lists.asList(new CardDrawable[] {
        new CardDrawable(Android.Capability.CAPABILITY_CRONET, "org.chromium.net.CronetEngine"),
        new CardDrawable(Android.Capability.CAPABILITY_CRONET_FALLBACK_PROVIDER,
        "org.chromium.net.impl.JavaCronetProvider"),
        new CardDrawable(Android.Capability.CAPABILITY_OKHTTP3, "okhttp3.OkHttpClient"),
        new CardDrawable(Android.Capability.CAPABILITY_PLAY_SERVICES_BASE,
        "com.google.android.gms.common.GoogleApiAvailability"),
        new CardDrawable(Android.Capability.CAPABILITY_OMID, "com.iab.omid.library.unity3d.Omid"),
        new CardDrawable(Android.Capability.CAPABILITY_INSTALL_REFERRER,
        "com.android.installreferrer.api.InstallReferrerClient"),
        new CardDrawable(Android.Capability.CAPABILITY_APP_SET_ID, "com.google.android.gms.appset.AppSet"),
        new CardDrawable(Android.Capability.CAPABILITY_FIREBASE_INSTALLATIONS,
        "com.google.firebase.installations.FirebaseInstallations"),
        new CardDrawable(Android.Capability.CAPABILITY_BILLING_CLIENT,
        "com.android.billingclient.api.BillingClient"),
        new CardDrawable(Android.Capability.CAPABILITY_AD_QUALITY,
        "com.ironsource.adqualitysdk.sdk.IronSourceAdQuality") });


    public ClassPresenceCapabilitiesChecker() {
        // Passes mask 1, so the null predicate is replaced by the default class-resolution
        // function.
        this(null, 1, null);
    }

    public ClassPresenceCapabilitiesChecker(Function1 isClassPresent, int mask, DefaultConstructorMarker marker) {
        // Any mask with the lowest bit clear keeps the given predicate, even if it is null.
        this((mask & 1) != 0 ? ClassPresenceCapabilitiesChecker$1.INSTANCE : isClassPresent);
    }

    public ClassPresenceCapabilitiesChecker(Function1 isClassPresent) {
        this.isClassPresent = isClassPresent;
    }

    @Override
    public List<Android.Capability> invoke() {
        // First pass keeps only the probes whose class name (second) tests true.
        Iterator iterator = PROBES.iterator();
        Collection collection2 = new ArrayList();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            CardDrawable it = (CardDrawable)element;
            if (!((Boolean)this.isClassPresent.invoke((String) it.second)).booleanValue()) continue;
            collection2.add(element);
        }
        iterator = collection2.iterator();
        // Second pass maps each kept probe to its capability (first). For example, if only
        // okhttp3.OkHttpClient resolves, the result is [CAPABILITY_OKHTTP3].
        Collection collection3 = new ArrayList(Iterables.collectionSizeOrDefault(collection2, 10));
        while (iterator.hasNext()) {
            Object element = iterator.next();
            collection3.add((Android.Capability) ((CardDrawable)element).first);
        }
        return (List)collection3;
    }

    public static final class Companion {

        /**
         * Exposes the same probe list that invoke walks.
         */
        public final List<CardDrawable> getPROBES() { return PROBES; }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
