/*
 * Gives subclasses a no-argument constructor that calls BaseParent with 0 and null.
 */
package unnamed;

public abstract class NoArgBase extends BaseParent {
    protected NoArgBase() {
        super(0, null);
    }
}
