package unnamed;

/**
 * Where a log statement stands in the source (Flogger's LogSite, bundled with Play services):
 * class, method and line. NONE is the site of a log entry that has none.
 */
public final class SourceLocation {
    /**
     * A single shared instance, so a check against NONE works by reference with ==.
     */
    public static final SourceLocation NONE = new SourceLocation("", "", 0);

    private final String className;
    private final String methodName;
    private final int lineNumber;

    public SourceLocation(String className, String methodName, int lineNumber) {
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
    }

    public final String getClassName() {
        return className;
    }

    public final String getMethodName() {
        return methodName;
    }

    public final int getLineNumber() {
        return lineNumber;
    }
}
