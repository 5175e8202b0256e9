/*
 * Runs application start-up. It hands the assets to the native rule engine and sets the default
 * settings. It moves a legacy ad-removal choice into the stored entitlements once, then resets a
 * start-up crash counter. Finally it replays current preference values to the watcher and
 * registers the watcher for later changes.
 */
package com.briteren.android.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import java.util.Iterator;
import java.util.LinkedHashSet;

import unnamed.AppContextRegistry;
import unnamed.AppFlags;
import unnamed.AppInitializer;
import unnamed.BillingManager;
import unnamed.BridgeSettings;
import unnamed.Checks;
import unnamed.PreferenceBinding;
import unnamed.PreferenceNames;
import unnamed.PreferenceWatcher;
import unnamed.StoredEntitlements;

public class BridgeApplication extends AppFlags {

    @Override
    public final void onCreate() {
        super.onCreate();

        // Touching the class runs its static block, which loads the native library before
        // initialize receives the asset manager.
        BridgeRuleAssets ruleAssets = BridgeRuleAssets.INSTANCE;
        AssetManager assets = this.getAssets();
        assets.getClass();
        ruleAssets.initialize(assets);

        //initialize settings
        this.settings = BridgeSettings.defaultSettings;

        // billingManager comes from the base class; without it, start-up stops with an exception.
        final BillingManager billing = billingManager;
        if (billing == null) {
            Checks.throwUninitialized("billingManager");
            throw null;
        }

        {
            AppFlags application = (AppFlags) billing.application;
            int mode = 0;
            Context context = application;
            String preferencesName = PreferenceNames.getDefaultName(application);
            SharedPreferences legacyPreferences = context.getSharedPreferences(preferencesName, mode);

            // migrate the legacy ad choice into the stored entitlements
            boolean removeThisActivationProductSeen = Checks.areEqual(legacyPreferences.getString("adChoice", null), "REMOVE_ADS");

            SharedPreferences pref = (SharedPreferences) billing.preferences;

            // The flag makes the migration run once. Entitlements are upgraded only when the
            // legacy choice was seen and ads are not already removed, but listeners are notified
            // in either case.
            if (!pref.getBoolean("legacyEntitlementMigrated", false)) {
                StoredEntitlements oldEntitlements = (StoredEntitlements) billing.entitlements;

                if (removeThisActivationProductSeen && !oldEntitlements.adsRemoved) {
                    billing.entitlements = new StoredEntitlements(true, null);
                    billing.saveEntitlements();
                }

                pref.edit().putBoolean("legacyEntitlementMigrated", true).apply();

                billing.notifyEntitlementsChanged();
            }
            // The legacy key is removed on every start, after it has been read above.
            legacyPreferences.edit().remove("adChoice").apply();

            SharedPreferences.Editor crashCountEditor = getAppPreferences().edit();
            crashCountEditor.putInt("KEY_LOADING_APP_PREFERENCES_CRASH_STARTUP_CRASH_COUNT", 0);
            // commit writes synchronously, so the zeroed counter is stored before start-up goes
            // on.
            crashCountEditor.commit();
        }

        SharedPreferences prefs = getAppPreferences();
        PreferenceWatcher watcher = preferenceWatcher;
        watcher.getClass();
        // Each binding's current value is replayed first, so the listeners start in step before
        // change events arrive.
        Iterator it = watcher.bindings.values().iterator();
        while (it.hasNext()) {
            PreferenceBinding binding = (PreferenceBinding) it.next();
            watcher.onChange.invoke(binding.key, binding.currentValue.invoke());
        }

        prefs.registerOnSharedPreferenceChangeListener(watcher);

        LinkedHashSet registeredContexts = AppContextRegistry.contexts;
    }


    public final PreferenceWatcher preferenceWatcher;

    public BridgeApplication() {
        super(new AppInitializer((byte) 2));

        // The watcher exists from construction, because onCreate uses it.
        this.preferenceWatcher = new PreferenceWatcher((byte) 0);
    }
}
