/*
 * One mutable RoundScore field, null until a result is stored.
 */
package unnamed;

// Holds a deal's result once the engine has worked it out off the main thread.
public final class ResultLoader {
    public RoundScore result;
}
