/*
 * Three creative formats, each carrying the exact string that toString returns when the format is
 * reported to Open Measurement.
 */
package unnamed;

// An ad's creative format as the ads SDK names it to Open Measurement.
public enum CreativeFormat {
    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video");

    private final String value;

    CreativeFormat(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
