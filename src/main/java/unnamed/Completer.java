/*
 * Its one callback takes no arguments and returns nothing, so any outcome must be read elsewhere.
 */
package unnamed;

/**
 * Something that is told once its work is over.
 */
public interface Completer {
    void complete();
}
