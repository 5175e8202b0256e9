/*
 * Four policies; their declaration order fixes their ordinal() values at 0 to 3.
 */
package unnamed;

/**
 * How far the JSON reader may use reflection on a class.
 */
public enum AccessPolicy {
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL
}
