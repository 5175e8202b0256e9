/*
 * A mutable, untyped holder for one behaviour reference, null until set.
 */
package unnamed;

// The side sheet behaviour whose settling a posted task follows.
public final class BehaviorHolder {
    public Object behavior;
}
