package unnamed;

/**
 * The sorter a hand layout orders its cards with (see HandSorter); callers use no members of it
 * beyond its type.
 */
public interface CardSorter {
}
