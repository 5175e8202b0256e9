// Stand-in for Google's datatransport Priority (com.google.android.datatransport:transport-api, not served).
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
