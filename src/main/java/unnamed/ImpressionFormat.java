/*
 * Each constant carries the exact string that toString returns. The Java names can change, but the
 * strings must stay as written.
 */
package unnamed;

// When an ad's impression counts, as the ads SDK names it to Open Measurement.
public enum ImpressionFormat {
    DEFINED_BY_JAVASCRIPT("definedByJavascript"),
    BEGIN_TO_RENDER("beginToRender"),
    ONE_PIXEL("onePixel"),
    UNSPECIFIED("unspecified");

    private final String value;

    ImpressionFormat(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
