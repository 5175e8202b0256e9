/*
 * Holds two Result2 values, first and second, fixed at construction.
 */
package unnamed;

/**
 * Two ad results taken together.
 */
public final class Pair2 {
    public final Result2 first;
    public final Result2 second;

    public Pair2(Result2 first, Result2 second) {
        this.first = first;
        this.second = second;
    }
}
