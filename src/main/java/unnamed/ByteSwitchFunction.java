/*
 * Function whose behavior is picked by a mode byte. Mode 1 reads a system property by reflection,
 * and modes 0, 2 or any other byte count the set bits of an Integer.
 */
package unnamed;

import java.util.function.Function;

public final class ByteSwitchFunction implements Function {
    public static final ByteSwitchFunction BIT_COUNT = new ByteSwitchFunction((byte) 0);
    public static final ByteSwitchFunction BIT_COUNT_FALLBACK = new ByteSwitchFunction((byte) 2);
    public static final ByteSwitchFunction SYSTEM_PROPERTY = new ByteSwitchFunction((byte) 1);
    public final byte mode;

    public ByteSwitchFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // Example: an input of 6 (binary 110) returns 2.
                return new Integer(Integer.bitCount((Integer) obj));
            case 1: {
                String fallback = "";
                // The property name is the first argument, and the second argument is null.
                Object[] args = {(String) obj, null};
                String value = null;
                try {
                    String result = (String) SystemPropertyReader.getMethod.invoke(null, args);
                    // An empty or null result is treated as absent, so the function returns the
                    // empty fallback, as it does when the call throws.
                    if (!"".equals(result)) {
                        value = result;
                    }
                } catch (Exception e) {
                    // a failed reflective lookup falls back to the empty string
                }
                return value != null ? value : fallback;
            }
            default:
                return new Integer(Integer.bitCount((Integer) obj));
        }
    }
}
