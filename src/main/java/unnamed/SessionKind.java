/*
 * Each constant carries a lowercase name for toString.
 */
package unnamed;

// Open Measurement's kinds of session context.
public enum SessionKind {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    private final String value;

    SessionKind(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // Gives the stored name, e.g. NATIVE prints "native", while name() still gives "NATIVE".
        return this.value;
    }
}
