/*
 * Two-valued key naming which one-time help prompt is meant.
 */
package unnamed;

/**
 * The play analysis's one-time help prompt due: the analysis itself, or the optimal-play differences.
 */
public enum HelpTopic {
    ANALYSIS,
    DIFFERENCE
}
