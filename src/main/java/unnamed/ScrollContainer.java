/*
 * Interface that combines the base container and pair function contracts and adds nothing of its
 * own.
 */
package unnamed;

public interface ScrollContainer extends BaseContainer, PairFunction {
}
