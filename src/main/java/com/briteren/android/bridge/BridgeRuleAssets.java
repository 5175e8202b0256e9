/*
 * Loads the native bridge engine library when the class is first used, and passes it the app's
 * asset manager.
 */
package com.briteren.android.bridge;

import android.content.res.AssetManager;

public final class BridgeRuleAssets {
    public static final BridgeRuleAssets INSTANCE = new BridgeRuleAssets();

    static {
        System.loadLibrary("BridgeEngineJava_lib");
    }

    public final native void initialize(AssetManager assets);

}
