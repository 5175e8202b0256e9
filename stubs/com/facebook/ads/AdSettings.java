// Stand-in for Meta Audience Network's AdSettings (com.facebook.android:audience-network-sdk), which is
// not served: no ad is loaded or shown and nothing is sent, so the options are dropped.
package com.facebook.ads;

public final class AdSettings {
    // options: e.g. {"LDU"} for limited data use; country and state 0 let the network decide
    public static void setDataProcessingOptions(String[] options, int country, int state) {
    }
}
