/*
 * Holds two shared constants; DEFAULT is one Random instance shared by every caller.
 */
package unnamed;

import java.util.Random;

/**
 * The largest count an item list takes, and the shared random source.
 */
public final class Limits {
    public static final int MAX = Integer.MAX_VALUE;
    public static final Random DEFAULT = new Random();

    private Limits() {
    }
}
