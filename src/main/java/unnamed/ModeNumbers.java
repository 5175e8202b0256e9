/*
 * Turns a stored mode number back into the mode's own number.
 */
package unnamed;

// ClientConfig's mode enums: a stored number (the mode's number minus one) back to the mode's number;
// 0 when the number is not a mode. The modes are not listed here, so every stored number >= 0 is one.
public final class ModeNumbers {
    public static int forNumber(int stored) {
        // For example, stored 2 gives 3, and -1 gives 0, the "not a mode" value.
        return stored >= 0 ? stored + 1 : 0;
    }
}
