/*
 * Five change kinds, four about children plus VALUE; their declaration order fixes their ordinals.
 */
package unnamed;

/**
 * What happened to a query's data.
 */
public enum EventType {
    CHILD_REMOVED,
    CHILD_ADDED,
    CHILD_MOVED,
    CHILD_CHANGED,
    VALUE
}
