/*
 * Three constants; DISABLED comes first, so its ordinal is 0.
 */
package unnamed;

/**
 * What the double-dummy table shows: nothing, tricks per strain, or makeable contracts.
 */
public enum AnalysisDisplayType {
    DISABLED,
    TRICKS,
    CONTRACTS;
}
