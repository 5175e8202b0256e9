/*
 * Owns one IdCounter, made with the source and never replaced.
 */
package unnamed;

// Gives ads requests their ids from its counter.
public final class IdSource {
    public final IdCounter counter = new IdCounter();
}
