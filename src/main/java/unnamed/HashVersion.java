/*
 * Two-valued choice; callers pick V1 or V2 for a leaf's hash.
 */
package unnamed;

/**
 * The form a leaf's hash is written in.
 */
public enum HashVersion {
    V1,
    V2
}
