/*
 * Integer.hashCode returns the int itself, so of(7) is 7.
 */
package unnamed;

// An int's hash code (Integer.hashCode), as the outlined hash helpers name it.
public final class IntHash {
    public static int of(int value) {
        return Integer.hashCode(value);
    }
}
