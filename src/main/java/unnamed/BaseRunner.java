/*
 * Abstract, empty subclass of v40 that adds no members or behaviour.
 */
package unnamed;

public abstract class BaseRunner extends v40 {
}
