package unnamed;

/**
 * Marks a collection or iterator that is read-only on the Kotlin side.
 */
public interface RegexIterable {
}
