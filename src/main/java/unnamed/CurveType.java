/*
 * Plain constants for the three NIST prime curves, with no attached data.
 */
package unnamed;

/**
 * The NIST elliptic curves the crypto code knows, in the order of its curve specs.
 */
public enum CurveType {
    NIST_P256,
    NIST_P384,
    NIST_P521
}
