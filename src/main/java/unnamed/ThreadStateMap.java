/*
 * Abstract type with no members; only subclasses give it content.
 */
package unnamed;

public abstract class ThreadStateMap {
}
