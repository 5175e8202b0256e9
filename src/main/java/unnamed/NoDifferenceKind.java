/*
 * Four values; each MY_ value pairs with the one just before it.
 */
package unnamed;

/**
 * Why the optimal-play difference search found nothing: no next one (in anyone's or in your own
 * play), or none at all (anyone's or yours).
 */
public enum NoDifferenceKind {
    NO_NEXT,
    MY_NO_NEXT,
    NONE,
    MY_NONE
}
