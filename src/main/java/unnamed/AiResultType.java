/*
 * Callers compare these four constants, and their declared order fixes each ordinal().
 */
package unnamed;

/**
 * Which computer result is shown after a hand (see BridgeSettings.showsDoubleDummyResults).
 */
public enum AiResultType {
    NONE,
    IF_AI_PLAYED,
    DOUBLE_DUMMY,
    DOUBLE_DUMMY_EXCEPT_RUBBER;
}
