package unnamed;

// How a check task ended.
public enum CheckStatus {
    PASSED,
    FAILED
}
