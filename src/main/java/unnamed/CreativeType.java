/*
 * Five creative types whose toString gives the wire string rather than the constant name; for
 * example, DEFINED_BY_JAVASCRIPT prints as definedByJavaScript.
 */
package unnamed;

// Open Measurement's creative types.
public enum CreativeType {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video"),
    AUDIO("audio");

    private final String value;

    CreativeType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
