/*
 * Enum with exactly two constants, NOT_DETECTED and UNKNOWN.
 */
package unnamed;

public enum DetectionResult {

    NOT_DETECTED,

    UNKNOWN
}
