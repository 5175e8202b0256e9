package unnamed;

/**
 * Int helpers of the shrunk crypto/protobuf code: StringBuilder capacities and its mixing of ints.
 */
public final class IntMath {
    // Room for value's decimal text plus extra characters.
    public static int capacityFor(int value, int extra) {
        // For example, capacityFor(-42, 3) is 6, because the text "-42" has three characters.
        return String.valueOf(value).length() + extra;
    }

    /**
     * XOR of all four ints, so their order does not matter and equal pairs cancel each other out.
     */
    public static int mix(int a, int b, int c, int d) {
        return a ^ b ^ c ^ d;
    }
}
