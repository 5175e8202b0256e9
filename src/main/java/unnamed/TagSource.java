/*
 * Declares one method that returns a holder's tag string.
 */
package unnamed;

/**
 * Names what a holder is for by a tag string.
 */
public interface TagSource {
    String getTag();
}
