// Stand-in for Meta Audience Network's AdError (com.facebook.android:audience-network-sdk), which is
// not served: why an ad failed, a code and a message.
package com.facebook.ads;

public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
